/*
 * Adds a donkey's walking state to the route view, stored next to the route in the entity's
 * persistent data. That state is the index of the waypoint to head for, a flag set when the donkey
 * is hurt, and a flag set when it has reached its current destination. toNextWaypoint moves the
 * index on, going back to 0 after the last waypoint, and clears the reached flag. deserializeNBT
 * loads a new route and resets the index and the reached flag. Every lookup builds a fresh wrapper
 * over the same tag, so all state lives in that tag.
 */
package de.brineza.donkey.cap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraftforge.common.util.LazyOptional;

public class WaypointsVisitor extends WaypointsHolder implements IWaypointsVisitor
{
    private static final String INDEX = "WaypointIndex";
    private static final String WAS_HURT = "WasHurt";
    private static final String REACHED_DESTINATION = "ReachedDestination";
    
    public WaypointsVisitor(CompoundTag tag)
    {
        super(tag);
    }
    
    @Override
    @Nullable
    public BlockPos getCurrentWaypoint()
    {
        int index = this.tag.m_128451_(INDEX);
        // A missing index reads as 0. An index at or past the count, as with an empty route, gives
        // null.
        return index < this.getWaypointsAmount() ? this.getWaypoint(index) : null;
    }
    
    @Override
    public void toNextWaypoint()
    {
        int next = this.tag.m_128451_(INDEX) + 1;
        // Wraps around: with 3 waypoints, index 2 gives 3, which is not below 3, so the index goes
        // back to 0. With an empty route the index is also set to 0.
        this.tag.m_128405_(INDEX, next < this.getWaypointsAmount() ? next : 0);
        // Clearing the flag lets the next waypoint count as a new destination.
        this.setReachedDestination(false);
    }
    
    @Override
    public boolean wasHurt()
    {
        return this.tag.m_128471_(WAS_HURT);
    }
    
    @Override
    public void setWasHurt(boolean wasHurt)
    {
        this.tag.m_128379_(WAS_HURT, wasHurt);
    }
    
    @Override
    public boolean reachedDestination()
    {
        return this.tag.m_128471_(REACHED_DESTINATION);
    }
    
    @Override
    public void setReachedDestination(boolean reachedDestination)
    {
        this.tag.m_128379_(REACHED_DESTINATION, reachedDestination);
    }
    
    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        super.deserializeNBT(nbt);
        // Reset after loading so a new route starts at its first waypoint. The hurt flag is kept
        // as it was.
        this.tag.m_128405_(INDEX, 0);
        this.setReachedDestination(false);
    }
    
    public static LazyOptional<IWaypointsVisitor> getWaypointsVisitor(Entity entity)
    {
        // Only donkeys get a visitor. Its tag is the entity's persistent data, so the state stays
        // with the entity.
        return entity instanceof Donkey ? LazyOptional.of(() -> new WaypointsVisitor(entity.getPersistentData())) : LazyOptional.empty();
    }
}
