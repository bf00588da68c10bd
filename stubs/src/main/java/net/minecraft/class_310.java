// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): only what the mod calls, under the real intermediary names.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    /** options, world, currentScreen, textRenderer. */
    public final class_315 field_1690 = new class_315();
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    /** The connection to a server; the host sets it on join and clears it on disconnect. */
    public class_634 networkHandler;
    private final class_1144 soundManager = new class_1144();

    /** getInstance. */
    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** setScreen: shows and initialises the screen in the 480x270 scaled window. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 480, 270);
        Main.print("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }

    /** getSoundManager. */
    public class_1144 method_1483() {
        return soundManager;
    }

    /** getNetworkHandler: null while not connected. */
    public class_634 method_1562() {
        return networkHandler;
    }
}
