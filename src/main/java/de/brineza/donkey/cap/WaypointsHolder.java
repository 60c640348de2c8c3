/*
 * Reads and writes a route of block positions, kept as one long array under a single key of a
 * given compound tag, with each position packed into a long. start replaces the array with one
 * entry and addWaypoint appends one. The count, getWaypoint and forEach unpack the array again on
 * every call, so each change lands directly in the wrapped tag. getWaypointsHolder wraps the tag
 * of a stack of one item kind only.
 */
package de.brineza.donkey.cap;

import java.util.Arrays;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.util.LazyOptional;

public class WaypointsHolder implements IWaypointsHolder
{
    private static final String WAYPOINTS = "Waypoints";
    
    /**
     * The caller's tag itself, not a copy, so this object is only a view over it.
     */
    protected final CompoundTag tag;
    
    public WaypointsHolder(CompoundTag tag)
    {
        this.tag = tag;
    }
    
    @Override
    public int getWaypointsAmount()
    {
        // A missing key reads as an empty array, so an item with no route gives 0.
        return this.tag.m_128467_(WAYPOINTS).length;
    }
    
    @Override
    public BlockPos getWaypoint(int i)
    {
        // i must be in 0 to count - 1, or the array access throws.
        return BlockPos.m_122022_(this.tag.m_128467_(WAYPOINTS)[i]);
    }
    
    @Override
    public void forEach(Consumer<BlockPos> consumer)
    {
        for(long waypoint : this.tag.m_128467_(WAYPOINTS))
        {
            consumer.accept(BlockPos.m_122022_(waypoint));
        }
    }
    
    @Override
    public void start(BlockPos blockPos)
    {
        this.tag.m_128388_(WAYPOINTS, new long[] {blockPos.m_121878_()});
    }
    
    @Override
    public void addWaypoint(BlockPos blockPos)
    {
        long[] waypoints = this.tag.m_128467_(WAYPOINTS);
        // The array is rebuilt one longer on each append. On an empty route this gives a
        // one-element array, the same result as start.
        waypoints = Arrays.copyOf(waypoints, waypoints.length + 1);
        waypoints[waypoints.length - 1] = blockPos.m_121878_();
        this.tag.m_128388_(WAYPOINTS, waypoints);
    }
    
    @Override
    public CompoundTag serializeNBT()
    {
        // Copies the whole tag, so the receiver can change the copy without touching the item.
        return this.tag.m_6426_();
    }
    
    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        // Only the waypoint list is taken from nbt, and other keys in this tag stay as they are.
        // If nbt has no list, the route becomes empty.
        this.tag.m_128388_(WAYPOINTS, nbt.m_128467_(WAYPOINTS));
    }
    
    public static LazyOptional<IWaypointsHolder> getWaypointsHolder(ItemStack itemStack)
    {
        // Other items give an empty optional, so the callers' lambdas never run for them.
        return itemStack.m_150930_(Items.f_42684_) ? LazyOptional.of(() -> new WaypointsHolder(itemStack.m_41784_())) : LazyOptional.empty();
    }
}
