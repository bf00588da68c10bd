// Stand-in for Minecraft 1.21.1's MathHelper (class_3532): only what the mod calls.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** clamp(int). */
    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /** clamp(float). */
    public static float method_15363(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }
}
