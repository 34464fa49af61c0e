/*
 * Declares the hose and wire block entity types in one deferred register. Each supplier runs only
 * when that register fires and reads its block from ModBlocks at that point, so the blocks must
 * already be registered. The names match the blocks' names, so each type shares its block's id.
 */
package com.mk2525.vsfluidlink.registry;

import com.mk2525.vsfluidlink.VsFluidLink;
import com.mk2525.vsfluidlink.content.ElectricWireConnector.ElectricWireConnectorBlockEntity;
import com.mk2525.vsfluidlink.content.HoseConnector.HoseConnectorBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, VsFluidLink.MODID);

    public static final RegistryObject<BlockEntityType<HoseConnectorBlockEntity>> HOSE_CONNECTOR = BLOCK_ENTITIES.register("hose_connector",
            () -> BlockEntityType.Builder.m_155273_(HoseConnectorBlockEntity::new, ModBlocks.HOSE_CONNECTOR.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ElectricWireConnectorBlockEntity>> ELECTRIC_WIRE_CONNECTOR = BLOCK_ENTITIES.register("electric_wire_connector",
            () -> BlockEntityType.Builder.m_155273_(ElectricWireConnectorBlockEntity::new, ModBlocks.ELECTRIC_WIRE_CONNECTOR.get()).m_58966_(null));
}
