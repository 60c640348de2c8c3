// Stand-in: a drawn box becomes a line of text.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public class LevelRenderer {
    public static final List<String> drawn = new ArrayList<>();
    /**
     * Unlike the real one, uses only translation, ignores alpha.
     */
    public static void m_109608_(PoseStack pose, VertexConsumer consumer, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float r, float g, float b, float a) { double[] t = pose.stack.peek(); drawn.add((minX + t[0]) + " " + (minY + t[1]) + " " + (minZ + t[2]) + " to " + (maxX + t[0]) + " " + (maxY + t[1]) + " " + (maxZ + t[2]) + " rgb " + r + " " + g + " " + b); }
}
