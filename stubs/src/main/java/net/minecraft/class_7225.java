// Stand-in for Minecraft 1.21.1's RegistryWrapper (class_7225): only the WrapperLookup type the mod names.
package net.minecraft;

public interface class_7225 {
    /** WrapperLookup. */
    interface class_7874 {
    }
}
