// Stand-in for Cobblemon's CobblemonMechanics: only the aprijuice cooking-quality thresholds the mod reads.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.client.pot.CookingQuality;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CobblemonMechanics {
    public static final CobblemonMechanics INSTANCE = new CobblemonMechanics();
    private final Aprijuices aprijuices = new Aprijuices();

    private CobblemonMechanics() {
    }

    public Aprijuices getAprijuices() {
        return aprijuices;
    }

    /** The aprijuice mechanics. */
    public static final class Aprijuices {
        /** Points needed for each quality; the server's data fills it, so it stays empty on a client it has not synced. */
        private final Map<Integer, CookingQuality> thresholds = new LinkedHashMap<>();

        public Map<Integer, CookingQuality> getCookingQualityPointThresholds() {
            return thresholds;
        }
    }
}
