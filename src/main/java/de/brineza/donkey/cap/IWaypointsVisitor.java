package de.brineza.donkey.cap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;

/**
 * Adds a current-waypoint cursor plus hurt and reached flags, which TransportGoal reads and sets
 * while moving a mob.
 */
public interface IWaypointsVisitor extends IWaypointsHolder
{
    @Nullable
    BlockPos getCurrentWaypoint();
    void toNextWaypoint();
    boolean wasHurt();
    void setWasHurt(boolean wasHurt);
    boolean reachedDestination();
    void setReachedDestination(boolean reachedDestination);
}
