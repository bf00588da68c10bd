// Stand-in for Minecraft 1.21.1's DrawContext (class_332): instead of drawing, it prints each draw call as one line in
// screen coordinates (after the matrices' translate and scale), colours as #AARRGGBB, when the host prints the frame.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    private final boolean print;

    public class_332(boolean print) {
        this.print = print;
    }

    /** getScaledWindowWidth. */
    public int method_51421() {
        return 480;
    }

    /** getScaledWindowHeight. */
    public int method_51443() {
        return 270;
    }

    /** getMatrices. */
    public class_4587 method_51448() {
        return matrices;
    }

    /** fill. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw("fill " + rect(x1, y1, x2, y2) + " " + hex(color));
    }

    /** fillGradient, top colour to bottom colour. */
    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        draw("gradient " + rect(x1, y1, x2, y2) + " " + hex(colorStart) + " " + hex(colorEnd));
    }

    /** drawTextWithShadow; gives the x after the text. */
    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        return text(font, text.getString(), x, y, color);
    }

    /** drawTextWithShadow for an OrderedText. */
    public int method_35720(class_327 font, class_5481 text, int x, int y, int color) {
        return text(font, text.string(), x, y, color);
    }

    /** drawCenteredTextWithShadow. */
    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_27535(font, text, centerX - font.method_27525(text) / 2, y, color);
    }

    /** drawItem, 16 units square. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) draw("item " + rect(x, y, x + 16, y + 16) + " " + stack);
    }

    private int text(class_327 font, String s, int x, int y, int color) {
        draw("text " + point(x, y) + " " + hex(color) + " \"" + s + "\"");
        return x + font.method_1727(s);
    }

    private String rect(int x1, int y1, int x2, int y2) {
        return point(x1, y1) + " " + point(x2, y2);
    }

    private String point(int x, int y) {
        int[] p = matrices.toScreen(x, y);
        return p[0] + " " + p[1];
    }

    private static String hex(int color) {
        return String.format("#%08X", color);
    }

    private void draw(String line) {
        if (print) Main.print(line);
    }
}
