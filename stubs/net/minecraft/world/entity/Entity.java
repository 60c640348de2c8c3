// Stand-in: every entity is donkey-sized.
package net.minecraft.world.entity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public class Entity {
    public Level f_19853_;
    public Vec3 position = new Vec3(0, 0, 0);
    public boolean shiftKeyDown;
    private final CompoundTag persistentData = new CompoundTag();
    public Entity(Level level) { f_19853_ = level; }
    public Vec3 m_20182_() { return position; }
    /**
     * The box is rebuilt from position on every call, while Minecraft keeps a stored box.
     */
    public AABB m_20191_() { double x = position.m_7096_(), y = position.m_7098_(), z = position.m_7094_(); return new AABB(x - 0.7, y, z - 0.7, x + 0.7, y + 1.5, z + 0.7); }
    public boolean m_6144_() { return shiftKeyDown; }
    public CompoundTag getPersistentData() { return persistentData; }
}
