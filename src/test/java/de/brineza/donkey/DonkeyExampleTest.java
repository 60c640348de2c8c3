/*
 * Runs the mod's event handlers against the stubbed game to check the route outline, the red boxes
 * around the donkey and the walk along the route. run builds a level with one donkey at 1,64,1 and
 * a player holding the route item, then fires the join event. It right-clicks each given block and
 * renders once, keeping the drawn boxes as text lines. It then hands the route to the donkey and
 * ticks its goals, adding the donkey's position after each tick. main prints these lines for
 * blocks given as arguments.
 */
package de.brineza.donkey;

import static org.junit.Assert.*;

import com.mojang.blaze3d.vertex.PoseStack;

import de.brineza.donkey.cap.WaypointsVisitor;
import de.brineza.donkey.client.WaypointsRenderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Test;

public class DonkeyExampleTest
{
    /**
     * Each block is an "x,y,z" string of integers, and a malformed one throws. With no blocks the
     * click loop is skipped and only tick 0 is recorded.
     */
    static List<String> run(String... blocks)
    {
        Level level = new Level();
        LocalPlayer player = new LocalPlayer(level);
        // The route item goes in the main hand, where the events read it through getItemStack.
        player.hands[0] = new ItemStack(Items.f_42684_, 1);
        Donkey donkey = new Donkey(level);
        donkey.position = new Vec3(1D, 64D, 1D);
        // The stub level returns this list for any entity lookup, whatever the box.
        level.entities.add(donkey);
        // Adds the goal, as joining the level would in the game.
        DonkeyMod.entityJoinLevel(new EntityJoinLevelEvent(donkey));
        
        for(int i = 0; i < blocks.length; ++i)
        {
            String[] xyz = blocks[i].split(",");
            // Only the first click is sneaking, so it starts the route and every later block is
            // appended.
            player.shiftKeyDown = i == 0;
            BlockPos pos = new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
            DonkeyMod.rightClickBlock(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
        }
        
        // The player and the hit-box switch are static state on the stub Minecraft singleton, so
        // each run sets them again.
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().renderHitBoxes = true;
        // The drawn list is static too, and would otherwise keep boxes from an earlier run.
        LevelRenderer.drawn.clear();
        // The camera is at 0,64,0, so each drawn box is shifted by -64 in y: block 0,64,10 appears
        // as 0,0,10 to 1,1,11.
        WaypointsRenderer.renderWorld(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS, new PoseStack(), new Camera(new Vec3(0D, 64D, 0D))));
        // Copied before the ticks, so the positions come after all drawn boxes.
        List<String> lines = new ArrayList<>(LevelRenderer.drawn);
        
        // Hands the route on the item to the donkey.
        DonkeyMod.entityInteract(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, donkey));
        
        // A waypoint takes two ticks: the goal moves the donkey onto it, then stops and turns to the next.
        for(int tick = 0; tick <= 2 * blocks.length; ++tick)
        {
            // One selector tick. The stub navigation puts the donkey on its target at once.
            donkey.f_21345_.m_25373_();
            Vec3 pos = donkey.m_20182_();
            lines.add(pos.m_7096_() + " " + pos.m_7098_() + " " + pos.m_7094_());
        }
        
        return lines;
    }
    
    public static void main(String[] args)
    {
        // For example, arguments 0,64,10 10,64,10 print the two route boxes, the red boxes and
        // five positions.
        run(args).forEach(System.out::println);
    }
    
    @Test
    public void routeIsDrawnWhiteAtTheClickedBlocksLessTheCamera()
    {
        List<String> lines = run("0,64,10", "10,64,10");
        // The route boxes are drawn first, one per clicked block, in the order clicked.
        assertEquals(List.of("0.0 0.0 10.0 to 1.0 1.0 11.0 rgb 1.0 1.0 1.0", "10.0 0.0 10.0 to 11.0 1.0 11.0 rgb 1.0 1.0 1.0"), lines.subList(0, 2));
    }
    
    @Test
    public void blocksUnderAndOverTheDonkeyAreOutlinedRed()
    {
        // The donkey's box, x and z 0.3 to 1.7, y 64 to 65.5, stands over columns 0 and 1: the first
        // box drawn is under the lowest corner, the last over the highest.
        List<String> lines = run("0,64,10");
        assertEquals("0.0 -1.0 0.0 to 1.0 0.0 1.0 rgb 1.0 0.0 0.0", lines.get(1));
        assertEquals("1.0 2.0 1.0 to 2.0 3.0 2.0 rgb 1.0 0.0 0.0", lines.get(8));
    }
    
    @Test
    public void donkeyStandsOnEachWaypointInTurnAndComesBackToTheFirst()
    {
        List<String> lines = run("0,64,10", "10,64,10");
        // Two route boxes and eight red boxes come before these lines. The positions are each
        // block's top centre, with x and z plus 0.5 and y plus 1, so 0,64,10 gives 0.5 65.0 10.5.
        assertEquals(List.of("0.5 65.0 10.5", "0.5 65.0 10.5", "10.5 65.0 10.5", "10.5 65.0 10.5", "0.5 65.0 10.5"), lines.subList(10, 15));
    }
    
    @Test
    public void hurtDonkeyRunsItsReachedGoalOnceMore()
    {
        Donkey donkey = new Donkey(new Level());
        TransportGoal goal = new TransportGoal(donkey);
        WaypointsVisitor.getWaypointsVisitor(donkey).ifPresent(visitor -> visitor.setReachedDestination(true));
        // The donkey has no route and its reached flag is set, so the goal does not start.
        assertFalse(goal.m_8036_());
        DonkeyMod.livingHurt(new LivingHurtEvent(donkey));
        assertTrue(goal.m_8036_());
        // A second check answers false again, so one hurt gives only one more run.
        assertFalse(goal.m_8036_());
    }
}
