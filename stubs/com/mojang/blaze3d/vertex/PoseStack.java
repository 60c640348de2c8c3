// Stand-in: a stack of translations, the current one on top.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class PoseStack {
    public final Deque<double[]> stack = new ArrayDeque<>(List.of(new double[3]));
    public void m_85836_() { stack.push(stack.peek().clone()); }
    public void m_85837_(double x, double y, double z) { double[] t = stack.peek(); t[0] += x; t[1] += y; t[2] += z; }
    public void m_85849_() { stack.pop(); }
}
