package com.tortevia.client.ui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/**
 * A button in the Hunts overlay's palette: a navy body with a purple rim, or green for confirming, lighter while
 * hovered, its label centred.
 */
@Environment(EnvType.CLIENT)
public class ThemedButton extends class_4185 {

    @Environment(EnvType.CLIENT)
    public enum Variant {
        DEFAULT(0xFF9D4EDD, 0xFF141A3A, 0xFF24305E, 0xFFE0AAFF),
        GREEN(0xFF4ADE80, 0xFF14532D, 0xFF166534, 0xFFDCFCE7);

        final int rim;
        final int body;
        final int hoverBody;
        final int label;

        Variant(int rim, int body, int hoverBody, int label) {
            this.rim = rim;
            this.body = body;
            this.hoverBody = hoverBody;
            this.label = label;
        }
    }

    private final Variant variant;

    public ThemedButton(int x, int y, int w, int h, class_2561 message, class_4241 onPress) {
        this(x, y, w, h, message, Variant.DEFAULT, onPress);
    }

    public ThemedButton(int x, int y, int w, int h, class_2561 message, Variant variant, class_4241 onPress) {
        super(x, y, w, h, message, onPress, field_40754);
        this.variant = variant;
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The widget's x and y are private; its right and bottom less its size give them.
        int right = method_55442();
        int bottom = method_55443();
        int x = right - field_22758;
        int y = bottom - field_22759;
        graphics.method_25294(x, y, right, bottom, variant.rim);
        graphics.method_25294(x + 1, y + 1, right - 1, bottom - 1, method_49606() ? variant.hoverBody : variant.body);
        // Text is 8 tall, so this centres the label's line in the button.
        graphics.method_27534(class_310.method_1551().field_1772, method_25369(), x + field_22758 / 2, y + (field_22759 - 8) / 2, variant.label);
    }
}
