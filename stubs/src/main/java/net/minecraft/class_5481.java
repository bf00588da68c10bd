// Stand-in for Minecraft 1.21.1's OrderedText (class_5481): one wrapped line; the mod only hands it to DrawContext.
package net.minecraft;

public interface class_5481 {
    /** The line's characters (the stand-in's own accessor). */
    String string();
}
