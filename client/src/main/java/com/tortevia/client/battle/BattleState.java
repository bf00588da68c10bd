package com.tortevia.client.battle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side battle UI state that other overlays consult.
 */
@Environment(EnvType.CLIENT)
public final class BattleState {

    /** True while the battle tiles are on screen; the Hunts overlay hides then. */
    public static boolean battleTilesVisible;

    private BattleState() {
    }
}
