package com.tortevia.client.hunts;

import com.tortevia.client.ui.PreviewUi;
import com.tortevia.client.ui.ThemedButton;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import org.lwjgl.glfw.GLFW;

/**
 * The draggable edit screen for the hunts HUD overlay: drag the panel
 * (snapping to the screen's center and margins), nudge it with the
 * arrow keys or resize it in-screen, and toggle the requirement details — each
 * change applies live to the in-game overlay, which stays visible behind a
 * dimmed backdrop. Changes are saved when the screen closes.
 */
@Environment(EnvType.CLIENT)
public class HuntsOverlayScreen extends class_437 {
    // Button sizing/spacing for the bottom action row.
    private static final int BUTTON_W = 70;
    private static final int BUTTON_H = 18;
    private static final int BUTTON_GAP = 4;
    private static final float SCALE_STEP = 0.1f;

    // Editor chrome: dim veil over everything outside the live panel (which
    // stays fully visible), a dashed outline, a hint line above the panel,
    // and an arrow-key nudge readout at the bottom edge.
    private static final int DIM = 0xAA0A0A14;
    private static final int DASH = 3;
    private static final int SNAP = 6;
    private static final int MARGIN = 4;
    private static final int NUDGE_FAST = 10;

    private boolean dragging;
    private int grabOffsetX;
    private int grabOffsetY;

    public HuntsOverlayScreen() {
        super(class_2561.method_43471("tortevia.hunts.overlay_screen"));
    }

    @Override
    protected void method_25426() {
        // Bottom-center action row — below the panel, which is the thing being edited.
        int bottomY = this.field_22790 - 28;
        // Four 70-wide buttons with three 4-unit gaps make 292. On a 480-wide screen the row
        // starts at 94.
        int total = BUTTON_W * 4 + BUTTON_GAP * 3;
        int gx = this.field_22789 / 2 - total / 2;
        this.method_37063(new ThemedButton(gx, bottomY, BUTTON_W, BUTTON_H, class_2561.method_43471("tortevia.hunts.overlay_smaller"), b -> changeScale(-SCALE_STEP)));
        this.method_37063(new ThemedButton(gx + BUTTON_W + BUTTON_GAP, bottomY, BUTTON_W, BUTTON_H, class_2561.method_43471("tortevia.hunts.overlay_bigger"), b -> changeScale(SCALE_STEP)));
        this.method_37063(new ThemedButton(gx + (BUTTON_W + BUTTON_GAP) * 2, bottomY, BUTTON_W, BUTTON_H, detailsLabel(), b -> {
            HuntsOverlayConfig cfg = HuntsOverlayConfig.get();
            cfg.showRequirements = !cfg.showRequirements;
            b.method_25355(detailsLabel());
            PreviewUi.playClick();
        }));
        // Rebuilding the widgets after a reset lets the details button relabel from the restored
        // config.
        this.method_37063(new ThemedButton(gx + (BUTTON_W + BUTTON_GAP) * 3, bottomY, BUTTON_W, BUTTON_H, class_2561.method_43471("tortevia.hunts.overlay_reset"), b -> { HuntsOverlayConfig.reset(); this.method_41843(); }));
        // Half of this button's width, so it centres above the action row.
        this.method_37063(new ThemedButton(this.field_22789 / 2 - BUTTON_W / 2, bottomY - BUTTON_H - BUTTON_GAP, BUTTON_W, BUTTON_H, class_5244.field_24334, ThemedButton.Variant.GREEN, b -> this.method_25419()));
    }

    private static class_2561 detailsLabel() {
        return class_2561.method_43471(HuntsOverlayConfig.get().showRequirements ? "tortevia.hunts.overlay_details_on" : "tortevia.hunts.overlay_details_off");
    }

    private void changeScale(float delta) {
        HuntsOverlayConfig cfg = HuntsOverlayConfig.get();
        // Same 0.5–1.5 range the renderer clamps to. The change is only saved when the screen
        // closes.
        cfg.scale = class_3532.method_15363(cfg.scale + delta, HuntsOverlayConfig.MIN_SCALE, HuntsOverlayConfig.MAX_SCALE);
        // The live overlay already grows/shrinks behind the dim veil — no
        // widget rebuild needed.
        PreviewUi.playClick();
    }

    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // No blurred background — the panel is edited live in-game, against
        // your hotbar and the other overlays around it.
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The overlay is drawn by the HUD layer. Veil everything OUTSIDE the
        // panel, outline the draggable panel, and show hints.
        int px = HuntsOverlayRenderer.panelX();
        int py = HuntsOverlayRenderer.panelY();
        int pw = HuntsOverlayRenderer.panelWidth();
        int ph = HuntsOverlayRenderer.panelHeight();
        // Four bands frame the panel rect from the last HUD render, so after a move the veil
        // follows one frame later.
        graphics.method_25294(0, 0, this.field_22789, py, DIM);                         // band above the panel
        graphics.method_25294(0, py + ph, this.field_22789, this.field_22790, DIM);     // band below the panel
        graphics.method_25294(0, py, px, py + ph, DIM);
        graphics.method_25294(px + pw, py, this.field_22789, py + ph, DIM);
        boolean drag = HuntsOverlayRenderer.inPanel(mouseX, mouseY) || dragging;
        drawGrabOutline(graphics, px, py, pw, ph, drag);
        class_2561 hint = class_2561.method_43471("tortevia.hunts.overlay_hint");
        // The hint goes above the panel unless that would push it off the top, then below.
        int hintY = py > 16 ? py - 12 : py + ph + 4;
        graphics.method_27534(this.field_22793, hint, px + pw / 2, hintY, 0xFFE0AAFF);
        graphics.method_27534(this.field_22793, class_2561.method_43471("tortevia.hunts.overlay_nudge"), this.field_22789 / 2, this.field_22790 - 62, 0xFF94A3B8);
        // Drawn last so the buttons sit on top of the veil.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    /** Dashed outline around the panel — the drag affordance, highlighted while hovered or dragged. */
    private void drawGrabOutline(class_332 g, int px, int py, int pw, int ph, boolean drag) {
        int color = drag ? 0xFFE0AAFF : 0xFF9D4EDD;
        // Dashes start one dash before the corner and are clamped to the edge, so the corners get
        // partial dashes.
        for (int i = -DASH; i < pw + DASH; i += DASH * 2) {
            int x0 = class_3532.method_15340(px + i, px, px + pw);
            int x1 = class_3532.method_15340(px + i + DASH, px, px + pw);
            g.method_25294(x0, py - 1, x1, py, color);
            g.method_25294(x0, py + ph, x1, py + ph + 1, color);
        }
        for (int i = -DASH; i < ph + DASH; i += DASH * 2) {
            int y0 = class_3532.method_15340(py + i, py, py + ph);
            int y1 = class_3532.method_15340(py + i + DASH, py, py + ph);
            g.method_25294(px - 1, y0, px, y1, color);
            g.method_25294(px + pw, y0, px + pw + 1, y1, color);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Buttons get the click first, so a button over the panel never starts a drag.
        if (super.method_25402(mouseX, mouseY, button)) {
            return true;
        }
        if (button == 0 && HuntsOverlayRenderer.inPanel(mouseX, mouseY)) {
            dragging = true;
            // The grab offset keeps the clicked point of the panel under the cursor for the whole
            // drag.
            grabOffsetX = (int) mouseX - HuntsOverlayRenderer.panelX();
            grabOffsetY = (int) mouseY - HuntsOverlayRenderer.panelY();
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (dragging) {
            moveTo((int) mouseX - grabOffsetX, (int) mouseY - grabOffsetY, true);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Arrow-key nudge: 1 GUI px per tap, 10 while shift is held.
        int step = method_25442() ? NUDGE_FAST : 1;
        int dx = 0;
        int dy = 0;
        switch (keyCode) {
            case GLFW.GLFW_KEY_LEFT -> dx = -step;
            case GLFW.GLFW_KEY_RIGHT -> dx = step;
            case GLFW.GLFW_KEY_UP -> dy = -step;
            case GLFW.GLFW_KEY_DOWN -> dy = step;
            // Other keys go to the base screen, so Escape still closes it.
            default -> { return super.method_25404(keyCode, scanCode, modifiers); }
        }
        // A nudge starts from the last rendered position and skips snapping, so single-pixel steps
        // are not pulled back onto a guide.
        moveTo(HuntsOverlayRenderer.panelX() + dx, HuntsOverlayRenderer.panelY() + dy, false);
        return true;
    }

    /** Places the panel so its top-left sits at (x, y); dragging snaps to guides first. */
    private void moveTo(int x, int y, boolean snap) {
        int pw = HuntsOverlayRenderer.panelWidth();
        int ph = HuntsOverlayRenderer.panelHeight();
        if (snap) {
            x = snapAxis(x, pw, this.field_22789);
            y = snapAxis(y, ph, this.field_22790);
        }
        // Same clamp the renderer applies, so the stored placement matches what is drawn.
        x = class_3532.method_15340(x, 0, Math.max(0, this.field_22789 - pw));
        y = class_3532.method_15340(y, 0, Math.max(0, this.field_22790 - ph));
        HuntsOverlayConfig.setPlacement(x, y, this.field_22789, this.field_22790, pw, ph);
    }

    /** Snaps an axis' top edge — and its end edge as an alternative guide — to the center and margin guides. */
    private static int snapAxis(int start, int size, int bound) {
        // Every guide is a start position; the last two line the end edge up with the margin and
        // the far edge. The first guide within SNAP wins. With bound 480 and size 120 the guides
        // are 0, 4, 180, 356, 360, and a start of 358 snaps to 356.
        int[] guides = {0, MARGIN, (bound - size) / 2, bound - size - MARGIN, bound - size};
        for (int guide : guides) {
            if (Math.abs(start - guide) <= SNAP) {
                return guide;
            }
        }
        return start;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Any button release ends a drag.
        dragging = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_25419() {
        // Persist the edited position, scale and details toggle on close.
        HuntsOverlayConfig.save();
        super.method_25419();
    }

    @Override
    public boolean method_25421() {
        // The game keeps running while editing, so the live countdowns keep ticking behind the
        // veil.
        return false;
    }
}
