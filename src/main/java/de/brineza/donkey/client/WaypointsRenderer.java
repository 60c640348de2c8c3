/*
 * Draws box outlines in world space during one render stage of each frame. Every waypoint of a
 * WaypointsHolder held in either of the local player's hands gets a white box. When the check on
 * m_91290_() passes, the blocks directly under and over each nearby donkey get red boxes.
 * renderBlockPos draws and submits one box per call, and each group of boxes is drawn between a
 * paired m_85836_ and m_85849_ on the event's pose stack.
 */
package de.brineza.donkey.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import de.brineza.donkey.cap.WaypointsHolder;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WaypointsRenderer
{
    @SubscribeEvent
    public static void renderWorld(RenderLevelStageEvent event)
    {
        // The event fires once for each render stage, so this check limits drawing to a single
        // pass per frame.
        if(event.getStage() == RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS)
        {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            
            // Without a local player there is no level to read donkeys from and no hands to
            // inspect.
            if(player == null)
            {
                return;
            }
            
            // Both hands are checked, so holders in both hands draw both lists; ifPresent skips
            // stacks that lack the capability.
            for(InteractionHand hand : InteractionHand.values())
            {
                ItemStack itemStack = player.m_21120_(hand);
                
                WaypointsHolder.getWaypointsHolder(itemStack).ifPresent(waypointsHolder ->
                {
                    // The negated camera position is applied through m_85837_ so the absolute
                    // block coordinates used by renderBlockPos land correctly relative to the
                    // camera; the m_85849_ below undoes it before the next hand.
                    Vec3 pos = event.getCamera().m_90583_();
                    PoseStack poseStack = event.getPoseStack();
                    poseStack.m_85836_();
                    poseStack.m_85837_(-pos.m_7096_(), -pos.m_7098_(), -pos.m_7094_());
                    
                    waypointsHolder.forEach(renderPos -> renderBlockPos(player.f_19853_, poseStack, renderPos, 1F, 1F, 1F));
                    
                    poseStack.m_85849_();
                });
            }
            
            if(Minecraft.m_91087_().m_91290_().m_114377_())
            {
                Vec3 pos = event.getCamera().m_90583_();
                PoseStack poseStack = event.getPoseStack();
                poseStack.m_85836_();
                poseStack.m_85837_(-pos.m_7096_(), -pos.m_7098_(), -pos.m_7094_());
                
                // outline the blocks directly below and above each nearby donkey
                List<Donkey> mobList = player.f_19853_.m_45976_(Donkey.class,
                        player.m_20191_().m_82400_(50D));
                for(Donkey mob : mobList)
                {
                    AABB box = mob.m_20191_();
                    // Flooring both x bounds covers every block column the box touches: bounds
                    // 10.3 and 11.7 give columns 10 and 11, and a negative bound such as -0.4
                    // floors to -1 rather than truncating to 0.
                    int minX = (int) Math.floor(box.f_82288_);
                    int maxX = (int) Math.floor(box.f_82291_);
                    
                    int minZ = (int) Math.floor(box.f_82290_);
                    int maxZ = (int) Math.floor(box.f_82293_);
                    
                    // With a lower y of 64.0 and an upper y of 65.4, yBelow is 63 and yAbove is
                    // 66; an upper y of exactly 65.0 gives yAbove 65, the block resting on top of
                    // the box.
                    int yBelow = (int) Math.floor(box.f_82289_) - 1;
                    int yAbove = (int) Math.ceil(box.f_82292_);
                    
                    for(int x = minX; x <= maxX; ++x)
                    {
                        for(int z = minZ; z <= maxZ; ++z)
                        {
                            BlockPos below = new BlockPos(x, yBelow, z);
                            BlockPos above = new BlockPos(x, yAbove, z);
                            renderBlockPos(player.f_19853_, poseStack, below, 1F, 0F, 0F);
                            renderBlockPos(player.f_19853_, poseStack, above, 1F, 0F, 0F);
                        }
                    }
                }
                
                poseStack.m_85849_();
            }
        }
    }
    
    /**
     * Each call fetches the buffer source, outlines the unit box whose lower corner is blockPos in
     * colour r, g, b with a fourth value of 1.0F, and then calls m_109912_ on the same render
     * type, so each box is submitted on its own before the next call.
     */
    private static void renderBlockPos(Level level, PoseStack poseStack, BlockPos blockPos, float r, float g, float b)
    {
        RenderSystem.m_69832_(10F);
        
        MultiBufferSource.BufferSource buffer = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer builder = buffer.m_6299_(RenderType.f_110371_);
        
        AABB aabb = AABB.m_82333_(new Vec3(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()));
        
        LevelRenderer.m_109608_(poseStack, builder,
                aabb.f_82288_, aabb.f_82289_, aabb.f_82290_,
                aabb.f_82291_, aabb.f_82292_, aabb.f_82293_,
                r, g, b, 1.0F
        );
        
        RenderSystem.m_69465_();
        buffer.m_109912_(RenderType.f_110371_);
    }
}
