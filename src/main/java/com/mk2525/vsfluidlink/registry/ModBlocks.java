/*
 * Declares the two connector blocks in one deferred register and, through register, a block item
 * of the same name for each in another. VsFluidLink attaches both registers to the mod bus.
 */
package com.mk2525.vsfluidlink.registry;

import com.mk2525.vsfluidlink.VsFluidLink;
import com.mk2525.vsfluidlink.content.ElectricWireConnector.ElectricWireConnectorBlock;
import com.mk2525.vsfluidlink.content.HoseConnector.HoseConnectorBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, VsFluidLink.MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, VsFluidLink.MODID);

    public static final RegistryObject<Block> HOSE_CONNECTOR = register("hose_connector", () -> new HoseConnectorBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> ELECTRIC_WIRE_CONNECTOR = register("electric_wire_connector", () -> new ElectricWireConnectorBlock(BlockBehaviour.Properties.m_284310_()));

    private static RegistryObject<Block> register(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The item supplier calls registered.get() only when items register, so the block must
        // exist by then. Sharing the name puts the item under the block's id, such as
        // vsfluidlink:hose_connector.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }
}
