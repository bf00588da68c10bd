/*
 * Drives the hunts placement screen through typed host commands: dragging the panel, arrow-key
 * nudges, the Smaller, Bigger, details and Reset buttons, saving on escape, and loading a broken
 * or odd config file. Before each test, one hunt is joined and H opens the screen, so the panel
 * has a row to place.
 */
package com.tortevia.client.hunts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tortevia.client.ui.ClientJsonConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HuntsOverlayScreenTest {

    private static final Path FILE = ClientJsonConfig.file("tortevia-hunts.json");
    // The action row on the 480x270 screen: Smaller, Bigger, details, Reset.
    private static final String SMALLER = "click 100 250";
    private static final String BIGGER = "click 200 250";
    private static final String DETAILS = "click 270 250";
    private static final String RESET = "click 350 250";

    @BeforeEach
    void reset() {
        Host.reset();
        Host.run("join", Host.payload(false, Host.hunt("Daily", null, "Catch", null, 60_000L, "Use a net ball")), "key h");
    }

    @Test
    void dragSnapsNudgeMovesAndEscapeSaves() {
        int grabX = HuntsOverlayRenderer.panelX() + 5;
        int grabY = HuntsOverlayRenderer.panelY() + 5;
        // Top-left lands at (3, 2), within reach of the 0 guide on both axes.
        Host.run("drag " + grabX + " " + grabY + " 8 7");
        HuntsOverlayConfig cfg = HuntsOverlayConfig.get();
        assertEquals(HuntsOverlayConfig.Anchor.TOP_LEFT, cfg.anchor());
        assertEquals(0, cfg.offsetX);
        assertEquals(0, cfg.offsetY);
        // With the panel snapped to the origin, the test expects the title 5 right and 3 down from
        // that corner.
        assertTrue(Host.run("render").contains("text 5 3 #FFE0AAFF \"Today\""));

        // The two right presses together must move offsetX from 0 to 11, and the down press moves
        // offsetY from 0 to 1.
        Host.run("key right", "key right shift", "key down");
        assertEquals(11, cfg.offsetX);
        assertEquals(1, cfg.offsetY);

        assertTrue(Host.run("key escape").contains("screen: none"));
        // Changing the live value and then reloading shows that escape wrote 11 to the file, not
        // only to memory.
        cfg.offsetX = 99;
        HuntsOverlayConfig.load();
        assertEquals(11, HuntsOverlayConfig.get().offsetX);
        assertEquals(HuntsOverlayConfig.Anchor.TOP_LEFT, HuntsOverlayConfig.get().anchor());
    }

    @Test
    void buttonsScaleToggleDetailsAndReset() throws IOException {
        assertTrue(Host.run(BIGGER).contains("sound minecraft:ui.button.click"));
        // Eleven Bigger presses, then twenty Smaller ones, run past both ends, and the test
        // expects scale to be held at 1.5 and at 0.5.
        for (int i = 0; i < 10; i++) {
            Host.run(BIGGER);
        }
        assertEquals(1.5f, HuntsOverlayConfig.get().scale);
        for (int i = 0; i < 20; i++) {
            Host.run(SMALLER);
        }
        assertEquals(0.5f, HuntsOverlayConfig.get().scale);

        String frame = Host.run(DETAILS, "render");
        assertFalse(HuntsOverlayConfig.get().showRequirements);
        assertTrue(frame.contains("\"Details: Off\""), frame);
        assertFalse(frame.contains("Use a net ball"), frame);

        Host.run(RESET);
        assertEquals(1.0f, HuntsOverlayConfig.get().scale);
        assertTrue(Host.run("render").contains("\"Details: On\""));
        // Reset saves at once, and the pretty-printed file puts a space after the colon.
        assertTrue(Files.readString(FILE).contains("\"scale\": 1.0"));
    }

    @Test
    void brokenFileGivesDefaultsAndUnknownAnchorReadsBottomRight() throws IOException {
        Files.writeString(FILE, "{\"anchor\": ");
        HuntsOverlayConfig.load();
        // A truncated file falls back to defaults, where the test expects offsetY to be 44.
        assertEquals(44, HuntsOverlayConfig.get().offsetY);

        Files.writeString(FILE, "{\"anchor\": \"MIDDLE\", \"offsetX\": 7}");
        HuntsOverlayConfig.load();
        // An unknown anchor reads as BOTTOM_RIGHT, while offsetX from the same file is still kept.
        assertEquals(HuntsOverlayConfig.Anchor.BOTTOM_RIGHT, HuntsOverlayConfig.get().anchor());
        assertEquals(7, HuntsOverlayConfig.get().offsetX);
    }
}
