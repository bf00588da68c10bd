// Stand-in for Minecraft 1.21.1's SoundEvents (class_3417): only what the mod calls.
package net.minecraft;

public final class class_3417 {
    /** UI_BUTTON_CLICK. */
    public static final class_6880.class_6883<class_3414> field_15015 =
            new class_6880.class_6883<>(new class_3414(class_2960.method_60655("minecraft", "ui.button.click")));

    private class_3417() {
    }
}
