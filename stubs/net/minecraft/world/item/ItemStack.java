// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    private final Item item;
    private CompoundTag tag;

    /**
     * Keeps no count, unlike Minecraft, whose constructor sets one.
     */
    public ItemStack(ItemLike item) { this.item = item.m_5456_(); }

    public Item m_41720_() { return item; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }

    public interface ItemLike { Item m_5456_(); }
}
