// Stand-in for Minecraft 1.21.1's DefaultedRegistry (class_7922): only what the mod calls.
package net.minecraft;

public interface class_7922<T> {
    /** containsId. */
    boolean method_10250(class_2960 id);

    /** get. */
    T method_10223(class_2960 id);

    /** getId. */
    class_2960 method_10221(T value);

    /** Adds an entry (the stand-in's own registration). */
    T register(class_2960 id, T value);
}
