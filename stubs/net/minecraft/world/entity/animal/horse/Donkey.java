// Stand-in: not woven with the mod's mixin.
package net.minecraft.world.entity.animal.horse;
import net.minecraft.world.level.Level;
public class Donkey extends AbstractChestedHorse {
    public Donkey(Level level) { super(null, level); }
}
