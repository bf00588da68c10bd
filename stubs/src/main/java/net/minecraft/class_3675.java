// Stand-in for Minecraft 1.21.1's InputUtil (class_3675): only what the mod calls.
package net.minecraft;

public class class_3675 {
    /** Type: KEYSYM is field_1668. */
    public enum class_307 { field_1668 }
}
