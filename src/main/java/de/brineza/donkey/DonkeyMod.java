/*
 * Lets a player record a route of block positions on a held item and hand it to a donkey, which
 * walks it through TransportGoal. Each handler gets its own short-lived view over a tag: the
 * item's tag for the route, the donkey's persistent data for its walking state. The steps must
 * come in order: join adds the goal, block clicks build the route, and an interaction with a
 * donkey copies the route over. A hurt event only sets a flag in the donkey's data.
 */
package de.brineza.donkey;

import de.brineza.donkey.cap.WaypointsHolder;
import de.brineza.donkey.cap.WaypointsVisitor;

import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("donkey")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DonkeyMod
{
    @SubscribeEvent
    public static void entityJoinLevel(EntityJoinLevelEvent event)
    {
        // After panicking at 1, before wandering.
        if(event.getEntity() instanceof Donkey donkey)
        {
            donkey.f_21345_.m_25352_(2, new TransportGoal(donkey));
        }
    }
    
    @SubscribeEvent
    public static void rightClickBlock(PlayerInteractEvent.RightClickBlock event)
    {
        // Only a stack of the one route item gives a holder, and that holder writes straight into
        // the stack's own tag, so the route stays on the item.
        WaypointsHolder.getWaypointsHolder(event.getItemStack()).ifPresent(holder ->
        {
            // Sneaking drops the old route and makes this block the only waypoint. Otherwise the
            // block is appended, so route [A] plus a click on B gives [A, B].
            if(event.getEntity().m_6144_())
            {
                holder.start(event.getPos());
            }
            else
            {
                holder.addWaypoint(event.getPos());
            }
        });
    }
    
    @SubscribeEvent
    public static void entityInteract(PlayerInteractEvent.EntityInteract event)
    {
        // Runs only if the hand holds the route item and the target is a donkey. The item tag is
        // copied, and the visitor then takes just the waypoint list from it, resetting its index
        // and reached flag. A donkey given a route halfway through its walk starts again at the
        // first waypoint.
        WaypointsHolder.getWaypointsHolder(event.getItemStack()).ifPresent(holder ->
                WaypointsVisitor.getWaypointsVisitor(event.getTarget()).ifPresent(visitor -> visitor.deserializeNBT(holder.serializeNBT())));
    }
    
    @SubscribeEvent
    public static void livingHurt(LivingHurtEvent event)
    {
        // Any damage to a donkey sets the flag in its persistent data. Other entities give no
        // visitor and are skipped.
        WaypointsVisitor.getWaypointsVisitor(event.getEntity()).ifPresent(visitor -> visitor.setWasHurt(true));
    }
}
