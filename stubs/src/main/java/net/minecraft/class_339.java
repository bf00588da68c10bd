// Stand-in for Minecraft 1.21.1's ClickableWidget (class_339): only what the mod calls, under the real intermediary names.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    private final int field_22760;
    private final int field_22761;
    protected int field_22758;
    protected int field_22759;
    protected boolean field_22762;
    private class_2561 field_22754;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        field_22754 = message;
    }

    /** render: notes the hover, then draws the widget. */
    @Override
    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        field_22762 = method_25405(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    /** renderWidget. */
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    /** mouseClicked: a left click inside the widget. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !method_25405(mouseX, mouseY)) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    /** onClick. */
    public void method_25348(double mouseX, double mouseY) {
    }

    /** isMouseOver. */
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= field_22760 && mouseY >= field_22761 && mouseX < method_55442() && mouseY < method_55443();
    }

    /** isHovered. */
    public boolean method_49606() {
        return field_22762;
    }

    /** getMessage. */
    public class_2561 method_25369() {
        return field_22754;
    }

    /** setMessage. */
    public void method_25355(class_2561 message) {
        field_22754 = message;
    }

    /** getRight. */
    public int method_55442() {
        return field_22760 + field_22758;
    }

    /** getBottom. */
    public int method_55443() {
        return field_22761 + field_22759;
    }
}
