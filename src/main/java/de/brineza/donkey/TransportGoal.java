/*
 * AI goal that walks a PathfinderMob through the waypoints of its IWaypointsVisitor capability,
 * looked up afresh on every call rather than cached. m_8056_ paths toward the current waypoint,
 * m_8037_ sets the visitor's reached flag from a distance check, and m_8041_ advances the cursor
 * only when that flag is set. The hurt flag is shared state: m_8045_ returns false while it is
 * set, while m_8036_ clears it and returns true.
 */
package de.brineza.donkey;

import de.brineza.donkey.cap.IWaypointsVisitor;
import de.brineza.donkey.cap.WaypointsVisitor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.common.util.LazyOptional;

public class TransportGoal extends Goal
{
    public static final double SPEED = 2;
    /**
     * Compared with <=, so a measured value of exactly 6 counts as reached; 9 does not.
     */
    public static final double MAX_DISTANCE_SQUARED = 6;
    
    public final PathfinderMob mob;
    
    public TransportGoal(PathfinderMob mob)
    {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_()
    {
        if(!this.hasVisitorCap())
        {
            return false;
        }
        else
        {
            IWaypointsVisitor visitor = this.forceGetVisitorCap();
            
            // Consuming the flag here returns true even if the reached flag is already set, so a
            // hurt mob is not left idle at its waypoint.
            if(visitor.wasHurt())
            {
                visitor.setWasHurt(false);
                return true;
            }
            
            return !visitor.reachedDestination();
        }
    }
    
    @Override
    public void m_8056_()
    {
        this.getVisitorCap().ifPresent(visitor ->
        {
            BlockPos pos = visitor.getCurrentWaypoint();
            
            if(pos != null)
            {
                this.moveMobToBlock(pos);
            }
        });
    }
    
    @Override
    public void m_8041_()
    {
        this.getVisitorCap().ifPresent(visitor ->
        {
            if(visitor.reachedDestination())
            {
                visitor.toNextWaypoint();
            }
        });
    }
    
    @Override
    public void m_8037_()
    {
        this.getVisitorCap().ifPresent(visitor ->
        {
            BlockPos pos = visitor.getCurrentWaypoint();
            
            if(pos != null)
            {
                // The flag is recomputed on every call, so it can turn false again if the mob
                // drifts away before m_8041_ reads it.
                visitor.setReachedDestination(pos.m_7494_().m_203193_(this.mob.m_20182_()) <= MAX_DISTANCE_SQUARED);
            }
        });
    }
    
    @Override
    public boolean m_183429_()
    {
        return true;
    }
    
    @Override
    public boolean m_8045_()
    {
        // The && order keeps forceGetVisitorCap from throwing, because it runs only after
        // hasVisitorCap returned true.
        return this.mob.m_21573_().m_26572_() && this.hasVisitorCap() && !this.forceGetVisitorCap().wasHurt();
    }
    
    private void moveMobToBlock(BlockPos blockPos)
    {
        // Offsets are 0.5, 1 and 0.5, so (10, 64, -3) yields the target (10.5, 65, -2.5), passed
        // along with SPEED.
        this.mob.m_21573_().m_26519_(blockPos.m_123341_() + 0.5D, blockPos.m_123342_() + 1, blockPos.m_123343_() + 0.5D, SPEED);
    }
    
    private boolean hasVisitorCap()
    {
        return this.getVisitorCap().isPresent();
    }
    
    private IWaypointsVisitor forceGetVisitorCap()
    {
        return this.getVisitorCap().orElseThrow(IllegalArgumentException::new);
    }
    
    private LazyOptional<IWaypointsVisitor> getVisitorCap()
    {
        return WaypointsVisitor.getWaypointsVisitor(this.mob);
    }
}
