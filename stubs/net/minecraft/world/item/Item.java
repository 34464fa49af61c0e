// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemStack.ItemLike {
    /**
     * Ignores properties, unlike Minecraft's Item.
     */
    public Item(Properties properties) {}

    public String m_5524_() { return "item." + ForgeRegistries.ITEMS.getKey(this).replace(':', '.'); }
    @Override public Item m_5456_() { return this; }

    public static class Properties {}
}
