// Stand-in for Cobblemon's CookingQuality.
package com.cobblemon.mod.common.client.pot;

public enum CookingQuality {
    LOW,
    MEDIUM,
    HIGH
}
