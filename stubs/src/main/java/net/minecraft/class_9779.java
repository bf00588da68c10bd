// Stand-in for Minecraft 1.21.1's RenderTickCounter (class_9779), handed to HUD callbacks.
package net.minecraft;

public interface class_9779 {
    /** ZERO. */
    class_9779 field_51955 = new class_9779() { };
}
