/*
 * Feeds server payloads to the client and reads back what the hunts overlay draws in a frame:
 * titles, group headers, icons, Pokémon models, detail lines and countdown colours. It also checks
 * when nothing is drawn. Updates must last until disconnect, and a bad field or payload must be
 * dropped on its own.
 */
package com.tortevia.client.hunts;

import static com.tortevia.client.hunts.Host.hunt;
import static com.tortevia.client.hunts.Host.payload;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tortevia.client.battle.BattleState;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HuntsOverlayTest {

    /**
     * Two adjacent Daily entries and one Weekly entry, with the first carrying two detail lines,
     * for the header and details checks.
     */
    private static final String TWO_GROUPS = payload(false,
            hunt("Daily", "minecraft:clock", "Catch a Pikachu", "pikachu", 3_725_500L, "Use a net ball", "At night"),
            hunt("Daily", "minecraft:clock", "Catch an Eevee", "eevee", 65_500L),
            hunt("Weekly", "minecraft:diamond", "Find a Squirtle", "squirtle", 30_500L));

    @BeforeEach
    void reset() {
        Host.reset();
    }

    @Test
    void serverUpdateReachesTheFrameUntilDisconnect() {
        Host.run("join", TWO_GROUPS);
        String frame = Host.run("render");
        // The first hunt's two details must appear on one line joined by " · ", and its species
        // must appear as a pokemon_model item.
        for (String text : new String[] {"\"Today\"", "\"Daily\"", "\"Weekly\"", "\"Catch a Pikachu\"", "\"Catch an Eevee\"",
                "\"Find a Squirtle\"", "\"1:02:05\"", "\"Use a net ball · At night\"", "minecraft:clock", "pokemon_model pikachu"}) {
            assertTrue(frame.contains(text), text + " in\n" + frame);
        }
        // One header a run of adjacent entries with the same group.
        assertEquals(1, frame.split("\"Daily\"", -1).length - 1);

        // A payload with openPlacement true opens the placement screen as well as updating the
        // rows.
        assertTrue(Host.run(payload(true, hunt("Daily", null, "Only one", null, 1000L))).contains("screen: HuntsOverlayScreen"));
        assertTrue(Host.run("render").contains("\"Only one\""));

        Host.run("disconnect");
        assertFalse(Host.run("render").contains("\"Only one\""));
    }

    @Test
    void badPartsCostOnlyThemselves() {
        // The first entry has a blank group, an unreadable icon id and an unknown species, and the
        // second has a blank title. The test expects the first to be drawn with no header or icon,
        // and the second to be gone along with its Daily header.
        Host.run("join", payload(false,
                hunt("", "not an id!", "Bad icon", "missingno", 60_000L),
                hunt("Daily", "minecraft:clock", "", "pikachu", 60_000L)));
        String frame = Host.run("render");
        assertTrue(frame.contains("\"Bad icon\""), frame);
        assertFalse(frame.contains("item "), frame);
        assertFalse(frame.contains("\"Daily\""), frame);

        // Malformed JSON is dropped; JSON past the codec's 32768 characters fails to decode.
        assertTrue(Host.run("payload {\"title\":").isEmpty());
        assertTrue(Host.run("payload \"" + "x".repeat(32768) + "\"").startsWith("error:"));
        assertTrue(Host.run("render").contains("\"Bad icon\""));
    }

    @Test
    void countdownFormatsAndTurnsUrgentUnderAMinute() {
        // 3,725,500 ms is 3725 whole seconds, shown as 1:02:05. 65,500 gives 1:05 and 30,500 gives
        // 0:30, so the part second is dropped. Under a minute the colour turns from #FF94A3B8 to
        // #FFE0A83F, and zero reads Refreshing.
        Host.run("join", payload(false,
                hunt("", null, "Long", null, 3_725_500L),
                hunt("", null, "Short", null, 65_500L),
                hunt("", null, "Urgent", null, 30_500L),
                hunt("", null, "Over", null, 0L)));
        String frame = Host.run("render");
        assertTrue(frame.contains("#FF94A3B8 \"1:02:05\""), frame);
        assertTrue(frame.contains("#FF94A3B8 \"1:05\""), frame);
        assertTrue(frame.contains("#FFE0A83F \"0:30\""), frame);
        assertTrue(frame.contains("#FFE0A83F \"Refreshing\""), frame);
    }

    @Test
    void nothingIsDrawnWhenHiddenInBattleOrEmpty() {
        Host.run("join", TWO_GROUPS);
        // The hud command hides the HUD and shows it again on the next run; either a hidden HUD or
        // visible battle tiles blanks the frame.
        assertTrue(Host.run("hud", "render").isEmpty());
        Host.run("hud");
        BattleState.battleTilesVisible = true;
        assertTrue(Host.run("render").isEmpty());
        BattleState.battleTilesVisible = false;

        Host.run("disconnect", "join");
        // Joining again with no payload leaves no rows, so the frame is empty.
        assertTrue(Host.run("render").isEmpty());
        // The placement screen shows a sample when there are no rows.
        assertTrue(Host.run("key h", "render").contains("\"Sample Hunt\""));
    }
}
