// Stand-in.
package net.minecraft.client.renderer;
public class RenderType {
    public static final RenderType f_110371_ = new RenderType();
}
