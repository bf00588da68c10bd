// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): one item, with an optional note of its data
// (such as the Pokémon a model item shows), only what the mod calls.
package net.minecraft;

public final class class_1799 {
    /** EMPTY. */
    public static final class_1799 field_8037 = new class_1799(null, null);
    private final class_1792 item;
    private final String data;

    public class_1799(class_1935 item) {
        this(item, null);
    }

    public class_1799(class_1935 item, String data) {
        this.item = item == null ? null : item.method_8389();
        this.data = data;
    }

    /** isEmpty. */
    public boolean method_7960() {
        return item == null;
    }

    @Override
    public String toString() {
        return data == null ? String.valueOf(item) : item + " " + data;
    }
}
