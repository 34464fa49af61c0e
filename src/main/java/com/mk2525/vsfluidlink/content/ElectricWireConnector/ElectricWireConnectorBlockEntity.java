/*
 * Wire connector end: its tick pushes energy from the block it is mounted on to the block its
 * linked partner is mounted on. The move goes through the transfer in LinkedConnectorBlockEntity,
 * which the hose end shares.
 */
package com.mk2525.vsfluidlink.content.ElectricWireConnector;

import com.mk2525.vsfluidlink.content.LinkedConnectorBlockEntity;
import com.mk2525.vsfluidlink.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class ElectricWireConnectorBlockEntity extends LinkedConnectorBlockEntity {

    /** The most energy, in FE, that one end moves in a tick. */
    public static final int TRANSFER_PER_TICK = 1000;

    public ElectricWireConnectorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ELECTRIC_WIRE_CONNECTOR.get(), pos, state, ElectricWireConnectorBlock.LINKED);
    }

    /** Moves energy from the block this end is mounted on into the partner's. */
    public static void tick(Level level, BlockPos pos, BlockState state, ElectricWireConnectorBlockEntity be) {
        transfer(level, be, ElectricWireConnectorBlockEntity::mountSide, ForgeCapabilities.ENERGY, (from, to) -> {
            // Simulates first so nothing is drawn that the receiver would refuse. With 10000 FE at
            // the source and 8500 of 10000 at the target, 1000 moves, then 500, then nothing.
            int accepted = to.receiveEnergy(from.extractEnergy(TRANSFER_PER_TICK, true), true);
            if (accepted > 0) to.receiveEnergy(from.extractEnergy(accepted, false), false);
        });
    }

    private static Direction mountSide(BlockState state) {
        // Upside-down ends draw from the block above, the others from the block below.
        return state.m_61143_(ElectricWireConnectorBlock.UPSIDE_DOWN) ? Direction.UP : Direction.DOWN;
    }
}
