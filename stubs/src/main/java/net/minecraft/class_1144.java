// Stand-in for Minecraft 1.21.1's SoundManager (class_1144): prints the sound it plays.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_1144 {
    /** play. */
    public void method_4873(class_1113 sound) {
        Main.print("sound " + sound.method_4775());
    }
}
