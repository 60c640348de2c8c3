// Stand-in: the mob is put at its target at once, so no path is ever in progress.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
public class PathNavigation {
    private final Entity mob;
    public PathNavigation(Entity mob) { this.mob = mob; }
    public boolean m_26519_(double x, double y, double z, double speed) { mob.position = new Vec3(x, y, z); return true; }
    public boolean m_26572_() { return false; }
}
