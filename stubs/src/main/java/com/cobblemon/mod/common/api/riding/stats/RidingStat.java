// Stand-in for Cobblemon's RidingStat: the stats a ride boost raises.
package com.cobblemon.mod.common.api.riding.stats;

public enum RidingStat {
    SPEED,
    ACCELERATION,
    SKILL,
    JUMP,
    STAMINA
}
