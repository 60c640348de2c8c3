// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Player extends Entity {
    public final ItemStack[] hands = { ItemStack.f_41583_, ItemStack.f_41583_ };
    public Player(Level level) { super(level); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
}
