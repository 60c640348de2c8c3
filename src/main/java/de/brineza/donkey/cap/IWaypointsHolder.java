package de.brineza.donkey.cap;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Contract for an int-indexed list of block positions saved as a CompoundTag, filled through start
 * and addWaypoint and read back through getWaypoint or forEach.
 */
public interface IWaypointsHolder extends INBTSerializable<CompoundTag>
{
    int getWaypointsAmount();
    BlockPos getWaypoint(int i);
    void forEach(Consumer<BlockPos> consumer);
    void start(BlockPos blockPos);
    void addWaypoint(BlockPos blockPos);
}
