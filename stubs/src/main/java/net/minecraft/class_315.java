// Stand-in for Minecraft 1.21.1's GameOptions (class_315): only what the mod calls.
package net.minecraft;

public class class_315 {
    /** hudHidden, toggled by F1. */
    public boolean field_1842;
}
