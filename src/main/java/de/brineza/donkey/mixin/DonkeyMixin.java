/*
 * Mixes the Container interface into Donkey so the donkey acts as a container backed by its
 * inherited f_30520_ inventory, with the first SKIP_SLOTS slots hidden. Each method forwards to
 * the same-named method on f_30520_, adding SKIP_SLOTS to incoming slot indices. The count,
 * emptiness scan and clearing loop cover only inventory slots from SKIP_SLOTS upward.
 */
package de.brineza.donkey.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.AbstractChestedHorse;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(Donkey.class)
public abstract class DonkeyMixin extends AbstractChestedHorse implements Container
{
    // Leading slots of the horse inventory that are hidden from this container view
    private static final int SKIP_SLOTS = 2;

    /**
     * Needed so the class compiles against the AbstractChestedHorse constructor.
     */
    protected DonkeyMixin(EntityType<? extends AbstractChestedHorse> entityType, Level level)
    {
        super(entityType, level);
    }

    @Override
    public int m_6643_()
    {
        // For example, a 17-slot inventory reports 15 here.
        return f_30520_.m_6643_() - SKIP_SLOTS;
    }

    @Override
    public boolean m_7983_()
    {
        // Starting at SKIP_SLOTS means items in the hidden slots never make this view non-empty.
        for(int i = SKIP_SLOTS; i < f_30520_.m_6643_(); ++i)
        {
            ItemStack itemstack = f_30520_.m_8020_(i);

            if(!itemstack.m_41619_())
            {
                return false;
            }
        }

        return true;
    }

    @Override
    @NotNull
    public ItemStack m_8020_(int slot)
    {
        // View slot 3 maps to inventory slot 5.
        return f_30520_.m_8020_(slot + SKIP_SLOTS);
    }

    @Override
    @NotNull
    public ItemStack m_7407_(int slot, int amount)
    {
        return f_30520_.m_7407_(slot + SKIP_SLOTS, amount);
    }

    @Override
    @NotNull
    public ItemStack m_8016_(int slot)
    {
        return f_30520_.m_8016_(slot + SKIP_SLOTS);
    }

    @Override
    public void m_6836_(int slot, @NotNull ItemStack itemStack)
    {
        f_30520_.m_6836_(slot + SKIP_SLOTS, itemStack);
    }

    @Override
    public void m_6596_()
    {
        f_30520_.m_6596_();
    }

    @Override
    public boolean m_6542_(@NotNull Player player)
    {
        return f_30520_.m_6542_(player);
    }

    @Override
    public void m_6211_()
    {
        // The loop starts past the hidden slots, so clearing this view leaves them untouched.
        for(int i = SKIP_SLOTS; i < f_30520_.m_6643_(); ++i)
        {
            f_30520_.m_6836_(i, ItemStack.f_41583_);
        }
    }
}
