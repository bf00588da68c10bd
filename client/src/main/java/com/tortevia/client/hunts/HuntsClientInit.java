/*
 * Sets up the client side of the Hunts overlay. It loads the saved placement config, then
 * registers the overlay networking and a key binding defaulting to H. It draws the overlay on
 * every HUD frame, and at the end of each client tick turns presses of that key into opening the
 * placement screen.
 */
package com.tortevia.client.hunts;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Wires the Hunts HUD overlay: config + S2C receiver on client init, the in-world HUD render
 * callback, and the bind-able placement-screen key.
 */
@Environment(EnvType.CLIENT)
public final class HuntsClientInit {

    /**
     * Assigned only in init; the tick handler polls it, so init must run before any tick.
     */
    private static class_304 moveKey;

    private HuntsClientInit() {
    }

    public static void init() {
        HuntsOverlayConfig.load();
        HuntsOverlayNetworking.init();

        moveKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.tortevia.hunt_overlay",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                "key.categories.tortevia"));

        HudRenderCallback.EVENT.register((graphics, tickDelta) -> {
            try {
                HuntsOverlayRenderer.render(graphics);
            } catch (Throwable ignored) {
                // Never let a render hiccup crash the client.
            }
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Draining every queued press in one tick stops presses from carrying into later
            // ticks; the screen opens only while field_1755 is null.
            while (moveKey.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new HuntsOverlayScreen());
                }
            }
        });

    }
}
