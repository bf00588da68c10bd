package com.tortevia.client.hunts;

import com.tortevia.client.battle.BattleState;
import com.tortevia.client.ui.PreviewUi;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5250;
import net.minecraft.class_5481;

/**
 * Draws the HUD overlay: one row per group (icon + name), then the hunt entries
 * beneath it. Each hunt shows its species sprite, its name, a live countdown,
 * the active requirements, and a depleting lifespan bar.
 */
@Environment(EnvType.CLIENT)
public final class HuntsOverlayRenderer {

    // ── Layout (unscaled panel units) ───
    private static final int PAD = 5;            // outer padding
    private static final int LINE_H = 10;        // hunt title-row height (also the countdown anchor)
    private static final int DETAIL_H = 9;       // one wrapped line of requirement text
    private static final int GROUP_LABEL_H = 9;  // group-name header row
    private static final int GROUP_GAP = 5;      // space between group blocks
    private static final int HEADER_H = 13;      // title band height
    private static final int STRIPE_W = 2;       // accent stripe along each group block
    private static final int TEXT_INSET = 6;     // content inset behind the stripe
    private static final int BAR_H = 1;          // absolute-time lifespan rule height
    private static final int COUNTDOWN_GAP = 10; // space between title text and the right-aligned countdown

    // Panel width is measured from the actual text and clamped to this range.
    private static final int MIN_CONTENT_W = 64;
    private static final int MAX_CONTENT_W = 190;

    /** The countdown turns amber and the bar red once this little time remains. */
    private static final long URGENT_MILLIS = 60_000L;

    /** Remaining and total time of the edit-mode sample entry. */
    private static final long SAMPLE_REMAINING = 15 * 60_000L;

    private static final float SPRITE_SCALE = 1.0f;
    private static final int SPRITE_COLUMN_W = 18;

    private static final float ICON_SCALE = 0.6f;
    private static final int ICON_COLUMN_W = 12;
    private static final int ICON_NUDGE = 3;

    // ── Colors ────────────────────────────────────────────────────────────
    private static final int DETAIL_COLOR = 0xFFB6C2E0;        // grey requirement-chip text
    private static final int BAR_TRACK = 0x66141A33;           // faint lifespan bar track
    private static final int BAR_ALPHA = 0xB0000000;           // alpha OR'd onto the group accent for the bar fill

    /** One hunt under a group: title row, optional requirements, a live lifespan bar. */
    @Environment(EnvType.CLIENT)
    private record Hunt(class_2561 title, class_2561 countdown, class_1799 sprite, List<class_5481> details, float remainingFraction, boolean urgent) {}

    /** A laid-out group: its label header row, then its hunts. {@code label} is null for the default group. */
    @Environment(EnvType.CLIENT)
    private record Group(class_2561 label, class_1799 icon, int accent, List<Hunt> hunts) {}

    private static List<Group> groups = List.of();
    private static int panelW;
    private static int panelH;
    private static int cachedRevision = -1;
    private static long cachedSecond = -1L;
    private static boolean cachedEditing;
    private static boolean cachedRequirements;
    /** When the edit-mode sample started its countdown; -1 until first shown. */
    private static long sampleStart = -1L;

    // The scaled panel's last-rendered on-screen rect, captured so the edit
    // screen can hit-test the draggable panel. Valid after the first render.
    private static int lastX;
    private static int lastY;
    private static int lastW;
    private static int lastH;

    private HuntsOverlayRenderer() {}

    public static void render(class_332 graphics) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1690.field_1842 || mc.field_1687 == null) {
            return;
        }
        boolean editing = mc.field_1755 instanceof HuntsOverlayScreen;
        if (!editing && BattleState.battleTilesVisible) {
            return;
        }
        List<HuntsOverlayState.Entry> entries = HuntsOverlayState.entries();
        if (!editing && entries.isEmpty()) {
            return; // nothing to show and not lining up the panel
        }

        HuntsOverlayConfig cfg = HuntsOverlayConfig.get();
        long now = System.currentTimeMillis();

        // In edit mode with no live hunts, substitute a made-up entry ticking
        // down from a full bar, so the user can see and size the overlay
        // before a hunt ever starts. Live hunt data always wins when present.
        if (entries.isEmpty()) {
            // Once the sample has run out it starts again from a full bar.
            if (sampleStart < 0L || now - sampleStart >= SAMPLE_REMAINING) {
                sampleStart = now;
            }
            entries = sampleEntries(sampleStart);
        }
        layout(mc.field_1772, entries, cfg.showRequirements, editing, now);

        // Same 0.5–1.5 range the edit screen's resize buttons allow. A 150-wide panel at 1.5 draws
        // 225 wide.
        float scale = class_3532.method_15363(cfg.scale, HuntsOverlayConfig.MIN_SCALE, HuntsOverlayConfig.MAX_SCALE);
        int scaledW = Math.round(panelW * scale);
        int scaledH = Math.round(panelH * scale);
        // The last* fields hold scaled on-screen pixels, not panel units. The edit screen
        // hit-tests and snaps against them.
        lastW = scaledW;
        lastH = scaledH;

        int screenW = graphics.method_51421();
        int screenH = graphics.method_51443();
        HuntsOverlayConfig.Anchor anchor = cfg.anchor();
        // Offsets are measured from whichever edge the anchor names. With screen width 480,
        // offsetX 10 and panel width 120, a right anchor gives x = 350.
        int x = anchor.isRight() ? screenW - cfg.offsetX - scaledW : cfg.offsetX;
        int y = anchor.isBottom() ? screenH - cfg.offsetY - scaledH : cfg.offsetY;
        // Keeps the panel on screen. The Math.max(0, …) avoids an inverted range when the panel is
        // larger than the screen, which pins it to 0.
        x = class_3532.method_15340(x, 0, Math.max(0, screenW - scaledW));
        y = class_3532.method_15340(y, 0, Math.max(0, screenH - scaledH));
        lastX = x;
        lastY = y;

        // drawPanel works in unscaled panel units from (0, 0), so the translate must come before
        // the scale. Every push needs its matching pop.
        graphics.method_51448().method_22903();
        graphics.method_51448().method_46416(x, y, 0.0f);
        graphics.method_51448().method_22905(scale, scale, 1.0f);
        drawPanel(graphics, mc.field_1772, editing);
        graphics.method_51448().method_22909();
    }

    private static void drawPanel(class_332 g, class_327 font, boolean editing) {
        // Drop shadow + dark body.
        g.method_25294(3, panelH, panelW, panelH + 2, 0x55000000);
        g.method_25294(panelW, 3, panelW + 2, panelH, 0x55000000);
        g.method_25296(1, 1, panelW - 1, panelH - 1, 0xF41A2148, 0xF40B1026);
        g.method_25296(1, 0, panelW - 1, 1, 0xF41A2148, 0xF41A2148);
        g.method_25296(1, panelH - 1, panelW - 1, panelH, 0xF40B1026, 0xF40B1026);

        // Title band, separated from the groups by a soft rule.
        g.method_25296(2, 1, panelW - 2, HEADER_H, 0xFF24305E, 0xFF141A3A);
        g.method_25294(1, HEADER_H, panelW - 1, HEADER_H + 1, 0xFF9D4EDD);

        drawBorder(g, editing ? 0xFF9D4EDD : 0xFF2E3A66);

        // Title.
        g.method_27535(font, HuntsOverlayState.title(), PAD, 3, 0xFFE0AAFF);

        int stripeX = PAD;
        int textX = stripeX + TEXT_INSET;
        int y = HEADER_H + 6;
        for (int gIdx = 0; gIdx < groups.size(); gIdx++) {
            Group group = groups.get(gIdx);
            // This must equal the height layout() summed into panelH, or the stripes and the panel
            // body drift apart.
            int blockH = groupHeight(group);

            // Accent stripe spanning the whole group block.
            g.method_25294(stripeX, y, stripeX + STRIPE_W, y + blockH, group.accent());

            int ey = y;
            if (group.label() != null) {
                // Group header: group mark, then the group name in the group's accent color.
                int headerTextX = textX;
                if (!group.icon().method_7960()) {
                    // The icon is drawn at 0.6 scale, so it is shifted up and left to sit beside
                    // the label's text line.
                    PreviewUi.renderScaledItem(g, group.icon(), headerTextX - ICON_NUDGE, ey - ICON_NUDGE, ICON_SCALE);
                    headerTextX += ICON_COLUMN_W;
                }
                g.method_27535(font, group.label(), headerTextX, ey, group.accent());
                ey += GROUP_LABEL_H;
            }

            for (Hunt hunt : group.hunts()) {
                int huntBlockH = huntHeight(hunt);
                // Sprite at the top of the hunt row.
                int spriteSize = hunt.sprite().method_7960() ? 0 : Math.round(16 * SPRITE_SCALE);
                int titleTextX = textX;
                if (spriteSize > 0) {
                    PreviewUi.renderScaledItem(g, hunt.sprite(), textX, ey, SPRITE_SCALE);
                    titleTextX += SPRITE_COLUMN_W;
                }
                // Text block centered vertically in the row above the bar.
                int cy = ey + (huntBlockH - BAR_H - 2 - textHeight(hunt)) / 2;
                g.method_27535(font, hunt.title(), titleTextX, cy, 0xFFFFFFFF);
                // Countdown, right-aligned on the title row.
                int countdownX = panelW - PAD - font.method_27525(hunt.countdown());
                g.method_27535(font, hunt.countdown(), countdownX, cy, hunt.urgent() ? 0xFFE0A83F : 0xFF94A3B8);
                // Requirements below the title row, in grey.
                int dy = cy + LINE_H;
                for (class_5481 d : hunt.details()) {
                    g.method_35720(font, d, titleTextX, dy, DETAIL_COLOR);
                    dy += DETAIL_H;
                }
                // Lifespan bar: group-colored fill that depletes left to right across the hunt.
                int barY = ey + huntBlockH - 1 - BAR_H;
                g.method_25294(titleTextX, barY, panelW - PAD, barY + BAR_H, BAR_TRACK);
                // The fill shrinks toward the left edge of the track. With a track 100 wide and
                // fraction 0.25, it fills 25.
                int fillW = Math.round((panelW - PAD - titleTextX) * hunt.remainingFraction());
                if (fillW > 0) {
                    int fill = hunt.urgent() ? 0xFFD64550 : group.accent();
                    // Keeps the fill colour's RGB but forces a fixed 0xB0 alpha, whatever alpha
                    // the accent carried.
                    g.method_25294(titleTextX, barY, titleTextX + fillW, barY + BAR_H, fill & 0x00FFFFFF | BAR_ALPHA);
                }
                ey += huntBlockH;
            }

            y += blockH + GROUP_GAP;
        }
    }

    /** Height of the text block (title row + requirement lines) for a hunt. */
    private static int textHeight(Hunt hunt) {
        // Two requirement lines give 10 + 2 * 9 = 28.
        return LINE_H + hunt.details().size() * DETAIL_H;
    }

    /** Panel border stroke. */
    private static void drawBorder(class_332 g, int color) {
        g.method_25294(1, 0, panelW - 1, 1, color);
        g.method_25294(1, panelH - 1, panelW - 1, panelH, color);
        g.method_25294(0, 1, 1, panelH - 1, color);
        g.method_25294(panelW - 1, 1, panelW, panelH - 1, color);
    }

    private static int huntHeight(Hunt hunt) {
        int spriteSize = hunt.sprite().method_7960() ? 0 : Math.round(16 * SPRITE_SCALE);
        // A sprite makes the row at least 16 tall even with short text. The + BAR_H + 2 reserves
        // the bar plus one unit above and below it.
        return Math.max(textHeight(hunt), spriteSize) + BAR_H + 2;
    }

    private static int groupHeight(Group group) {
        // Only labelled groups spend a row on their header; the default group starts straight with
        // its hunts.
        int h = group.label() == null ? 0 : GROUP_LABEL_H;
        for (Hunt hunt : group.hunts()) {
            h += huntHeight(hunt);
        }
        return h;
    }

    private static void layout(class_327 font, List<HuntsOverlayState.Entry> entries, boolean showDetails, boolean editing, long now) {
        // Recompute the cached geometry on a whole-second boundary (the
        // countdown only ticks per second), a revision bump (hunt update), or a
        // mode change (requirements toggled, entering/leaving edit mode).
        long second = now / 1000L;
        // The initial -1 cached values force a layout on the first call. Scale is not part of the
        // key because layout is in unscaled units.
        if (second == cachedSecond
                && cachedRevision == HuntsOverlayState.revision()
                && cachedEditing == editing
                && cachedRequirements == showDetails) {
            return;
        }
        cachedSecond = second;
        cachedRevision = HuntsOverlayState.revision();
        cachedEditing = editing;
        cachedRequirements = showDetails;

        // Panel width = the widest line: the title, each hunt's title row, or each requirement line.
        int contentW = font.method_27525(HuntsOverlayState.title());
        for (HuntsOverlayState.Entry e : entries) {
            // Past deadlines clamp to 0, which shows the refreshing text and an empty bar instead
            // of negative time.
            long left = Math.max(0L, e.deadline() - now);
            int insetX = TEXT_INSET + (e.sprite().method_7960() ? 0 : SPRITE_COLUMN_W);
            // COUNTDOWN_GAP reserves space so the right-aligned countdown does not touch the
            // title.
            int titleLine = font.method_27525(e.title()) + COUNTDOWN_GAP + font.method_27525(countdown(left));
            contentW = Math.max(contentW, insetX + titleLine);
            contentW = Math.max(contentW, TEXT_INSET + (e.groupIcon().method_7960() ? 0 : ICON_COLUMN_W) + font.method_27525(e.group()));
            if (showDetails) {
                // The width is measured on the unwrapped joined text, so long requirement lists
                // push the width toward MAX_CONTENT_W and then wrap below.
                contentW = Math.max(contentW, insetX + font.method_27525(joinDetails(e.details())));
            }
        }
        // The panel ends up 74 to 200 units wide once PAD is added on both sides.
        contentW = class_3532.method_15340(contentW, MIN_CONTENT_W, MAX_CONTENT_W);
        panelW = contentW + PAD * 2;

        // Group the flat entries into blocks in entry order; a new block starts
        // whenever the group key changes. Elements wrap to whatever panel
        // width was just chosen.
        List<Group> out = new ArrayList<>();
        List<Hunt> cur = new ArrayList<>();
        String curKey = null;
        // This starts at the same y as drawPanel's content. panelH is taken from the final y, so
        // the two must stay equal.
        int y = HEADER_H + 6;
        for (HuntsOverlayState.Entry e : entries) {
            String key = e.group().getString();
            // Grouping only merges adjacent entries. A key that reappears later opens a second
            // block with the same header.
            if (curKey != null && !key.equals(curKey)) {
                Group group = closeGroup(entries, curKey, cur);
                out.add(group);
                y += groupHeight(group) + GROUP_GAP;
                cur = new ArrayList<>();
            }
            curKey = key;
            long left = Math.max(0L, e.deadline() - now);
            int wrapWidth = contentW - (TEXT_INSET + (e.sprite().method_7960() ? 0 : SPRITE_COLUMN_W));
            // Details wrap to the width left after the inset and sprite column. The list is empty
            // when details are off or there are none.
            List<class_5481> lines = showDetails && !e.details().isEmpty()
                    ? font.method_1728(joinDetails(e.details()), wrapWidth)
                    : List.of();
            // A zero or negative total would divide by zero, so it shows an empty bar instead.
            float fraction = e.totalMillis() <= 0
                    ? 0f
                    : class_3532.method_15363((float) left / e.totalMillis(), 0f, 1f);
            // Urgent covers the last minute, including the expired state.
            cur.add(new Hunt(e.title(), countdown(left), e.sprite(), lines, fraction, left < URGENT_MILLIS));
        }
        if (curKey != null) {
            Group group = closeGroup(entries, curKey, cur);
            out.add(group);
            y += groupHeight(group) + GROUP_GAP;
        }

        groups = out;
        // This drops the gap added after the last group and adds bottom padding. One default group
        // holding one 19-unit hunt gives 19 + 19 + 5 - 5 + 5 = 43.
        panelH = y - GROUP_GAP + PAD;
    }

    /** Builds a {@link Group} header from the first entry carrying the given group key. */
    private static Group closeGroup(List<HuntsOverlayState.Entry> entries, String key, List<Hunt> hunts) {
        for (HuntsOverlayState.Entry e : entries) {
            if (e.group().getString().equals(key)) {
                // A blank key is the default group and gets no header row.
                class_2561 label = key.isBlank() ? null : e.group();
                // An accent of 0 falls back to the theme purple. Any other value is forced fully
                // opaque.
                int accent = e.accent() == 0 ? 0xFF9D4EDD : 0xFF000000 | e.accent();
                return new Group(label, e.groupIcon(), accent, List.copyOf(hunts));
            }
        }
        // Only reached if no entry carries the key.
        return new Group(null, class_1799.field_8037, 0xFF9D4EDD, List.copyOf(hunts));
    }

    /** Flat list joined with the requirement-chip "·" separator in grey. */
    private static class_2561 joinDetails(List<class_2561> details) {
        class_5250 out = class_2561.method_43473();
        for (int i = 0; i < details.size(); i++) {
            if (i > 0) {
                // A text style colour takes RGB only, so the alpha byte is stripped.
                out.method_10852(class_2561.method_43470(" · ").method_54663(rgb(0xFF94A3B8)));
            }
            out.method_10852(details.get(i));
        }
        return out;
    }

    /**
     * Made-up entries for the edit screen, so the overlay's size can be judged
     * before a hunt actually starts. Uses no sprite and translation keys
     * (localized like live data) rather than a real species. Never shown
     * in-game outside edit mode.
     */
    private static List<HuntsOverlayState.Entry> sampleEntries(long start) {
        return List.of(new HuntsOverlayState.Entry(
                class_2561.method_43473(), // default group → no header row
                class_1799.field_8037,
                class_2561.method_43471("tortevia.hunts.sample_title"),
                class_1799.field_8037,
                List.of(class_2561.method_43471("tortevia.hunts.sample_detail")),
                start + SAMPLE_REMAINING,
                SAMPLE_REMAINING,
                0));
    }

    private static int rgb(int argb) {
        return argb & 0x00FFFFFF;
    }

    /**
     * Partial seconds are truncated. 3,725,000 ms shows "1:02:05", 65,000 shows "1:05", and 59,999
     * shows "0:59". Zero or less shows the refreshing text.
     */
    private static class_2561 countdown(long millis) {
        if (millis <= 0) {
            return class_2561.method_43471("tortevia.hunts.refreshing");
        }
        long total = millis / 1000L;
        long h = total / 3600L;
        long m = (total % 3600L) / 60L;
        long s = total % 60L;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append(':');
            if (m < 10) {
                sb.append('0');
            }
        }
        sb.append(m).append(':');
        if (s < 10) {
            sb.append('0');
        }
        sb.append(s);
        return class_2561.method_43470(sb.toString());
    }

    /** Whether a GUI point falls inside the panel's last-rendered rect. */
    public static boolean inPanel(double mx, double my) {
        return PreviewUi.inRect(mx, my, lastX, lastY, lastW, lastH);
    }

    /** Panel rect for the edit screen's draggable hit-box and border. */
    public static int panelX() {
        return lastX;
    }

    public static int panelWidth() {
        return lastW;
    }

    public static int panelHeight() {
        return lastH;
    }

    public static int panelY() {
        return lastY;
    }
}
