/*
 * Hose connector end: its tick pushes fluid from the block on its pipe side into the block on its
 * partner's pipe side. The move goes through the shared transfer in LinkedConnectorBlockEntity.
 */
package com.mk2525.vsfluidlink.content.HoseConnector;

import com.mk2525.vsfluidlink.content.LinkedConnectorBlockEntity;
import com.mk2525.vsfluidlink.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

public class HoseConnectorBlockEntity extends LinkedConnectorBlockEntity {

    /** The most fluid, in mB, that one end moves in a tick. */
    public static final int TRANSFER_PER_TICK = 100;

    public HoseConnectorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.HOSE_CONNECTOR.get(), pos, state, HoseConnectorBlock.LINKED);
    }

    /** Moves fluid from this end's pipe side into the partner's. */
    public static void tick(Level level, BlockPos pos, BlockState state, HoseConnectorBlockEntity be) {
        transfer(level, be, HoseConnectorBlock::getPipeSide, ForgeCapabilities.FLUID_HANDLER, (from, to) -> {
            // Both steps are simulated first so only what the target accepts leaves the source. A
            // full 1000 mB tank feeding one that holds 850 of 1000 moves 100, then 50, then
            // nothing.
            int accepted = to.fill(from.drain(TRANSFER_PER_TICK, FluidAction.SIMULATE), FluidAction.SIMULATE);
            if (accepted > 0) to.fill(from.drain(accepted, FluidAction.EXECUTE), FluidAction.EXECUTE);
        });
    }
}
