// Stand-in for Minecraft 1.21.1's KeyBinding (class_304): only what the mod calls, under the real intermediary names.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    /** Each binding registers under its key code when it is made, as in the game. */
    private static final Map<Integer, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        KEY_TO_BINDINGS.put(code, this);
    }

    /** Counts one press of the binding on that key code, if any (the host's keyboard). */
    public static void press(int code) {
        class_304 binding = KEY_TO_BINDINGS.get(code);
        if (binding != null) binding.timesPressed++;
    }

    /** wasPressed: takes one queued press. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
