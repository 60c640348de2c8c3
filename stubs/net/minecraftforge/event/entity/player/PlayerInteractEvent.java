// Stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public interface PlayerInteractEvent {
    Player getEntity();
    InteractionHand getHand();
    default ItemStack getItemStack() { return getEntity().m_21120_(getHand()); }
    /**
     * These records offer no cancellation, while Forge's versions are cancellable events.
     */
    record RightClickBlock(Player getEntity, InteractionHand getHand, BlockPos getPos) implements PlayerInteractEvent {}
    record EntityInteract(Player getEntity, InteractionHand getHand, Entity getTarget) implements PlayerInteractEvent {}
}
