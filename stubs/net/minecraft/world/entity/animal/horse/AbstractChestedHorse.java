// Stand-in.
package net.minecraft.world.entity.animal.horse;
import net.minecraft.world.Container;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public abstract class AbstractChestedHorse extends PathfinderMob {
    protected Container f_30520_;
    /**
     * Ignores entityType, unlike the real constructor.
     */
    protected AbstractChestedHorse(EntityType<? extends AbstractChestedHorse> entityType, Level level) { super(level); }
}
