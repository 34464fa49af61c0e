// Stand-in for Minecraft: a block's item is registered under the block's name.
package net.minecraft.world.item;

public class BlockItem extends Item {
    public BlockItem(net.minecraft.world.level.block.Block block, Properties properties) { super(properties); }
}
