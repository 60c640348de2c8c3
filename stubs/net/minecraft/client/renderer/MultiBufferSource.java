// Stand-in.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.VertexConsumer;
public interface MultiBufferSource {
    /**
     * Consumers here record nothing.
     */
    class BufferSource { public VertexConsumer m_6299_(RenderType type) { return new VertexConsumer() {}; } public void m_109912_(RenderType type) {} }
}
