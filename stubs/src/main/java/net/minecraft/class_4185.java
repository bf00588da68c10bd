// Stand-in for Minecraft 1.21.1's ButtonWidget (class_4185): only what the mod calls, under the real intermediary names.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 extends class_339 {
    /** DEFAULT_NARRATION_SUPPLIER. */
    public static final class_7841 field_40754 = Supplier::get;
    protected final class_4241 field_22767;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        super(x, y, width, height, message);
        this.field_22767 = onPress;
    }

    /** onClick presses the button. */
    @Override
    public void method_25348(double mouseX, double mouseY) {
        field_22767.onPress(this);
    }

    /** renderWidget: the label, centred. */
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(class_310.method_1551().field_1772, method_25369(),
                method_55442() - field_22758 / 2, method_55443() - (field_22759 + 8) / 2, 0xFFFFFFFF);
    }

    /** PressAction. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** NarrationSupplier. */
    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
    }
}
