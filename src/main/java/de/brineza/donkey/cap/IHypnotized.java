/*
 * Contract for an on/off hypnotized state that serializes to NBT as a single ByteTag.
 */
package de.brineza.donkey.cap;

import net.minecraft.nbt.ByteTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface IHypnotized extends INBTSerializable<ByteTag>
{
    boolean isHypnotized();
    void hypnotize();
    void unhypnotize();
}
