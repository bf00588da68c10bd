// Stand-in for Minecraft 1.21.1's MatrixStack (class_4587): a 2D translate-and-scale stack, only what the mod calls.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    /** Each entry is {translateX, translateY, scaleX, scaleY}. */
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {0, 0, 1, 1});
    }

    /** push. */
    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    /** pop. */
    public void method_22909() {
        stack.pop();
    }

    /** translate, in the current scale. */
    public void method_46416(float x, float y, float z) {
        float[] m = stack.peek();
        m[0] += m[2] * x;
        m[1] += m[3] * y;
    }

    /** scale. */
    public void method_22905(float x, float y, float z) {
        float[] m = stack.peek();
        m[2] *= x;
        m[3] *= y;
    }

    /** The point in screen coordinates, rounded. */
    public int[] toScreen(float x, float y) {
        float[] m = stack.peek();
        return new int[] {Math.round(m[0] + m[2] * x), Math.round(m[1] + m[3] * y)};
    }
}
