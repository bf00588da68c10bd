/*
 * Holds the hunt overlay's title and rows on the client and fills them lazily from the latest
 * message. apply only stores the message and its arrival time under the class lock. title() and
 * entries() call parsePending, which turns the stored message into Entry rows, replaces title and
 * entries, and bumps revision. A message stays pending while PreviewUi.registry() is null, so
 * reads made before then return the previous state. clear resets to the default title with no
 * rows.
 */
package com.tortevia.client.hunts;

import com.tortevia.client.pokemonpreview.PokemonPreviewRenderer;
import com.tortevia.client.ui.PreviewUi;
import com.tortevia.spaceship.hunts.protocol.HuntOverlayEntry;
import com.tortevia.spaceship.hunts.protocol.HuntsOverlayMsg;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Client-side hunt overlay rows.
 */
@Environment(EnvType.CLIENT)
public final class HuntsOverlayState {

    private HuntsOverlayState() {}

    /** One rendered row: species sprite + prebuilt component lines. */
    @Environment(EnvType.CLIENT)
    public record Entry(
            class_2561 group,
            class_1799 groupIcon,
            class_2561 title,
            class_1799 sprite,
            List<class_2561> details,
            long deadline,
            long totalMillis,
            int accent
    ) {}

    /**
     * Used when a message has no title and after clear.
     */
    private static final class_2561 DEFAULT_TITLE =
            class_2561.method_43471("tortevia.hunts.overlay_title");

    /**
     * Written by apply and read by parsePending, together under the class lock, so a reader takes a
     * message with its own arrival time.
     */
    private static volatile HuntsOverlayMsg pending;
    private static volatile long pendingAt;
    private static class_2561 title = DEFAULT_TITLE;
    private static List<Entry> entries = List.of();
    /**
     * Goes up on every clear and every parsed message, so callers can compare it with a stored
     * value to spot a new row list.
     */
    private static int revision;

    /**
     * Only stores the message; parsing waits for the next title() or entries() call.
     */
    static synchronized void apply(HuntsOverlayMsg msg) {
        pendingAt = System.currentTimeMillis();
        pending = msg;
    }

    /**
     * Drops any unparsed message as well as the current rows.
     */
    public static void clear() {
        pending = null;
        title = DEFAULT_TITLE;
        entries = List.of();
        revision++;
    }

    public static class_2561 title() {
        parsePending();
        return title;
    }

    public static List<Entry> entries() {
        parsePending();
        return entries;
    }

    public static int revision() {
        return revision;
    }

    private static void parsePending() {
        HuntsOverlayMsg msg;
        long at;
        synchronized (HuntsOverlayState.class) {
            msg = pending;
            at = pendingAt;
        }
        if (msg == null) return;

        if (PreviewUi.registry() == null) return; // keep pending until we can build components

        List<Entry> parsed = new ArrayList<>();
        if (msg.getEntries() != null) {
            for (HuntOverlayEntry e : msg.getEntries()) {
                if (e == null) continue;
                class_2561 t = PreviewUi.deserialize(e.getTitle(), "");
                // Rows whose title renders blank are dropped, as are null rows.
                if (t.getString().isBlank()) continue;

                List<class_2561> details = new ArrayList<>();
                if (e.getDetails() != null) {
                    for (String row : e.getDetails()) details.add(PreviewUi.deserialize(row, ""));
                }

                // The deadline counts from the arrival time, not the parse time, and a negative
                // remaining time is clamped to zero: arrival 1000 with remaining 5000 gives 6000,
                // and with remaining -20 it gives 1000.
                parsed.add(new Entry(
                        PreviewUi.deserialize(e.getGroup(), ""),
                        icon(e.getGroupIcon()),
                        t,
                        sprite(e.getSpecies(), e.getAspects()),
                        details,
                        at + Math.max(0L, e.getRemainingMillis()),
                        e.getTotalMillis(),
                        e.getAccent()));
            }
        }
        title = msg.getTitle() == null ? DEFAULT_TITLE : PreviewUi.deserialize(msg.getTitle(), "");
        // Published as an unmodifiable copy, so callers cannot change the shared list.
        entries = List.copyOf(parsed);
        revision++;
        // Cleared only after title and entries are replaced, and only if no newer message arrived.
        synchronized (HuntsOverlayState.class) {
            if (pending == msg) pending = null;
        }
    }

    private static class_1799 icon(String itemId) {
        // Null, blank, unparsable or unregistered ids all fall back to field_8037.
        if (itemId == null || itemId.isBlank()) return class_1799.field_8037;
        class_2960 id = class_2960.method_12829(itemId);
        if (id != null && class_7923.field_41178.method_10250(id)) {
            return new class_1799(class_7923.field_41178.method_10223(id));
        }
        return class_1799.field_8037;
    }

    private static class_1799 sprite(String species, List<String> aspects) {
        if (species == null || species.isBlank()) return class_1799.field_8037;
        try {
            // Null aspects are passed as an empty list, and any exception from the renderer also
            // yields field_8037.
            return PokemonPreviewRenderer.modelStack(species, aspects == null ? List.of() : aspects);
        } catch (Exception ignored) {
            return class_1799.field_8037;
        }
    }
}
