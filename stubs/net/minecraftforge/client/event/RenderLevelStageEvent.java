// Stand-in.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
public record RenderLevelStageEvent(Stage getStage, PoseStack getPoseStack, Camera getCamera) {
    /**
     * Stage is an enum here, but a class in Forge.
     */
    public enum Stage { AFTER_SOLID_BLOCKS, AFTER_ENTITIES }
}
