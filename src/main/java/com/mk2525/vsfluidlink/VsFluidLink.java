/*
 * Attaches the block, item and block entity deferred registers to the mod event bus, so their
 * entries are created only when that bus fires registration. It also registers the spec from
 * VsFluidLinkConfig for the SERVER config type.
 */
package com.mk2525.vsfluidlink;

import com.mk2525.vsfluidlink.registry.ModBlockEntities;
import com.mk2525.vsfluidlink.registry.ModBlocks;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(VsFluidLink.MODID)
public class VsFluidLink {

    public static final String MODID = "vsfluidlink";

    public VsFluidLink() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, VsFluidLinkConfig.SERVER_SPEC);
    }
}
