// Stand-in for Minecraft 1.21.1's ScreenTexts (class_5244): only what the mod calls.
package net.minecraft;

public final class class_5244 {
    /** DONE. */
    public static final class_2561 field_24334 = class_2561.method_43471("gui.done");

    private class_5244() {
    }
}
