// Stand-in for Minecraft 1.21.1's PositionedSoundInstance (class_1109): only what the mod calls.
package net.minecraft;

public record class_1109(class_2960 id, float pitch) implements class_1113 {
    /** master: a UI sound, heard everywhere. */
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound.value().id(), pitch);
    }

    @Override
    public class_2960 method_4775() {
        return id;
    }
}
