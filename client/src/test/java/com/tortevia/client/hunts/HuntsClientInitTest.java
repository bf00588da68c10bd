/*
 * Checks the H key binding. With no screen open, H opens the hunts placement screen, but a press
 * that is handled while another screen is open leaves that screen in place. Each test starts from
 * Host.reset, so there is no screen and no connection.
 */
package com.tortevia.client.hunts;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class HuntsClientInitTest {

    @BeforeEach
    void reset() {
        Host.reset();
    }

    @Test
    void hKeyOpensThePlacementScreenOnlyWhenNoScreenIsOpen() {
        // The host's load log must show that the mod's entrypoint ran before any key is tried.
        assertTrue(Host.LOADED.contains("loaded mod tortevia"));
        assertTrue(Host.run("key h").contains("screen: HuntsOverlayScreen"));
        assertInstanceOf(HuntsOverlayScreen.class, class_310.method_1551().field_1755);

        class_437 other = new class_437(class_2561.method_43470("Other")) { };
        class_310.method_1551().method_1507(other);
        // A press still queued when another screen has opened.
        class_304.press(GLFW.GLFW_KEY_H);
        // The frame gives the queued press its chance to act, and the other screen must survive
        // it.
        Host.run("render");
        assertSame(other, class_310.method_1551().field_1755);
    }
}
