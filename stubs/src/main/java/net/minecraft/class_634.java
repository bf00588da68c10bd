// Stand-in for Minecraft 1.21.1's ClientPlayNetworkHandler (class_634): only what the mod calls.
package net.minecraft;

public class class_634 {
    /** getRegistryManager: the stand-in has no registries that text needs, so it is the empty one. */
    public class_5455.class_6890 method_29091() {
        return class_5455.field_40585;
    }
}
