// Stand-in for Cobblemon's RideBoostsComponent: a food's ride boosts and the cooking quality they earn.
package com.cobblemon.mod.common.item.components;

import com.cobblemon.mod.common.CobblemonMechanics;
import com.cobblemon.mod.common.api.riding.stats.RidingStat;
import com.cobblemon.mod.common.client.pot.CookingQuality;
import java.util.Map;

public class RideBoostsComponent {
    private final Map<RidingStat, Integer> boosts;

    public RideBoostsComponent(Map<RidingStat, Integer> boosts) {
        this.boosts = boosts;
    }

    public Map<RidingStat, Integer> getBoosts() {
        return boosts;
    }

    /** The quality of the highest threshold the total points reach; null when they reach none. */
    public CookingQuality getQuality() {
        int total = boosts.values().stream().mapToInt(Integer::intValue).sum();
        return CobblemonMechanics.INSTANCE.getAprijuices().getCookingQualityPointThresholds().entrySet().stream()
                .filter(threshold -> total >= threshold.getKey())
                .max(Map.Entry.comparingByKey())
                .map(Map.Entry::getValue)
                .orElse(null);
    }
}
