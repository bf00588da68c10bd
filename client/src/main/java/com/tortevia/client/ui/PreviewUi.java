package com.tortevia.client.ui;

import com.google.gson.JsonParseException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4587;
import net.minecraft.class_634;
import net.minecraft.class_7225;

/**
 * Shared helpers for the mod's client UI: server texts, scaled items, hit-tests and the click sound.
 */
@Environment(EnvType.CLIENT)
public final class PreviewUi {

    private PreviewUi() {
    }

    /** The connected server's registries, which text components are read against; null while not connected. */
    public static class_7225.class_7874 registry() {
        class_634 handler = class_310.method_1551().method_1562();
        return handler == null ? null : handler.method_29091();
    }

    /** A JSON text component; null, blank or malformed JSON gives a literal text of the fallback. */
    public static class_2561 deserialize(String json, String fallback) {
        if (json == null || json.isBlank()) {
            return class_2561.method_43470(fallback);
        }
        try {
            class_2561 text = class_2561.class_2562.method_10877(json, registry());
            return text == null ? class_2561.method_43470(fallback) : text;
        } catch (JsonParseException e) {
            return class_2561.method_43470(fallback);
        }
    }

    /** Draws the stack with its top-left at (x, y), scaled about that corner. */
    public static void renderScaledItem(class_332 graphics, class_1799 stack, int x, int y, float scale) {
        class_4587 matrices = graphics.method_51448();
        matrices.method_22903();
        matrices.method_46416(x, y, 0.0f);
        matrices.method_22905(scale, scale, 1.0f);
        graphics.method_51427(stack, 0, 0);
        matrices.method_22909();
    }

    public static boolean inRect(double mx, double my, int x, int y, int w, int h) {
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    /** The vanilla UI button click. */
    public static void playClick() {
        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
    }
}
