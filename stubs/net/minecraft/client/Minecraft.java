// Stand-in: answers for its EntityRenderDispatcher and RenderBuffers itself.
package net.minecraft.client;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public LocalPlayer f_91074_;
    public boolean renderHitBoxes;
    public static Minecraft m_91087_() { return instance; }
    public Minecraft m_91290_() { return this; }
    public boolean m_114377_() { return renderHitBoxes; }
    public Minecraft m_91269_() { return this; }
    /**
     * New source each call; real RenderBuffers returns one.
     */
    public MultiBufferSource.BufferSource m_110104_() { return new MultiBufferSource.BufferSource(); }
}
