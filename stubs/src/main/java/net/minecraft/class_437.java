// Stand-in for Minecraft 1.21.1's Screen (class_437): only what the mod calls, under the real intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Main;
import org.lwjgl.glfw.GLFW;

public abstract class class_437 implements class_364, class_4068 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    /** The widgets, each both an Element and a Drawable. */
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    /** init(client, width, height), on being shown. */
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    /** init: adds the widgets. */
    protected void method_25426() {
    }

    /** clearAndInit. */
    protected void method_41843() {
        children.clear();
        method_25426();
    }

    /** addDrawableChild. */
    protected <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /** hasShiftDown. */
    public static boolean method_25442() {
        return Main.shiftDown;
    }

    /** close. */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** renderBackground: the stand-in draws none. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** render: the background, then the widgets. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_364 child : children) ((class_4068) child).method_25394(context, mouseX, mouseY, delta);
    }

    /** mouseClicked: the first child that takes the click. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(children)) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    /** keyPressed: Escape closes. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
        method_25419();
        return true;
    }

    /** shouldPause. */
    public boolean method_25421() {
        return true;
    }
}
