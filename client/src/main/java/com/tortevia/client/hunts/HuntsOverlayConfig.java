package com.tortevia.client.hunts;

import com.tortevia.client.ui.ClientJsonConfig;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The player's local, per-machine placement for the Hunts HUD overlay. Purely client-side. A single
 * {@link HuntsOverlayConfig#get() instance} is loaded from {@code tortevia-hunts.json} and
 * written back through {@link #save()}.
 *
 * <p>Position is stored as a corner {@link #anchor} plus an offset from that corner's edges; see
 * {@link #setPlacement}.
 */
@Environment(EnvType.CLIENT)
public final class HuntsOverlayConfig {

    /** Which screen corner the overlay is anchored to. */
    @Environment(EnvType.CLIENT)
    public enum Anchor {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;

        public boolean isRight() {
            return this == TOP_RIGHT || this == BOTTOM_RIGHT;
        }

        public boolean isBottom() {
            return this == BOTTOM_LEFT || this == BOTTOM_RIGHT;
        }
    }

    private static final Path FILE = ClientJsonConfig.file("tortevia-hunts.json");
    public static final float MIN_SCALE = 0.5F;
    public static final float MAX_SCALE = 1.5F;

    /**
     * Replaced outright by load and reset, so a reference taken from get() earlier keeps the old
     * values.
     */
    private static HuntsOverlayConfig instance = new HuntsOverlayConfig();

    /** The corner to anchor from. Defaults to bottom-right. */
    public Anchor anchor = Anchor.BOTTOM_RIGHT;
    /** Gap in GUI pixels from the anchor's horizontal edge. Mirrored when {@link #anchor} is on the right. */
    public int offsetX = 4;
    /** Gap in GUI pixels from the anchor's vertical edge. Mirrored when {@link #anchor} is on the bottom. */
    public int offsetY = 44;
    /** Uniform render scale. */
    public float scale = 1.0F;
    /** Whether to render the required-item line at all. */
    public boolean showRequirements = true;

    public HuntsOverlayConfig() {
    }

    public static HuntsOverlayConfig get() {
        return instance;
    }

    /** Falls back to bottom-right when the loaded anchor is missing or unknown. */
    public Anchor anchor() {
        // The field is public and filled from JSON, so it may be null; read through this method.
        return anchor == null ? Anchor.BOTTOM_RIGHT : anchor;
    }

    /**
     * Records a new top-left position from the editor: picks the corner on whichever side of the
     * screen's centre the panel's centre lies, and the matching offset from that corner.
     */
    public static void setPlacement(int x, int y, int screenW, int screenH, int panelW, int panelH) {
        HuntsOverlayConfig config = get();
        // Integer halves: screenW 320, panelW 100, x 200 gives 250 > 160, so right. A centre
        // exactly on the middle counts as left or top.
        boolean right = x + panelW / 2 > screenW / 2;
        boolean bottom = y + panelH / 2 > screenH / 2;
        config.anchor = right ? (bottom ? Anchor.BOTTOM_RIGHT : Anchor.TOP_RIGHT)
                : (bottom ? Anchor.BOTTOM_LEFT : Anchor.TOP_LEFT);
        // Same example: offsetX = 320 - (200 + 100) = 20. Offsets are not clamped, so a panel past
        // the edge stores a negative gap.
        config.offsetX = right ? screenW - (x + panelW) : x;
        config.offsetY = bottom ? screenH - (y + panelH) : y;
    }

    public static void reset() {
        // Defaults are written to disk at once, not only held in memory.
        instance = new HuntsOverlayConfig();
        save();
    }

    public static void load() {
        instance = ClientJsonConfig.load(FILE, HuntsOverlayConfig.class, HuntsOverlayConfig::new);
    }

    public static void save() {
        ClientJsonConfig.save(FILE, instance);
    }
}
