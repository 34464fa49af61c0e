// The host's part for the example and tests: a block holding a tank and a battery.
package com.mk2525.vsfluidlink.example;

import net.minecraft.core.*;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class TankBlock extends BaseEntityBlock {
    public static final TankBlock BLOCK = new TankBlock();
    static final BlockEntityType<Tank> TYPE = BlockEntityType.Builder.m_155273_(Tank::new, BLOCK).m_58966_(null);

    TankBlock() { super(null); }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new Tank(pos, state); }

    public static class Tank extends BlockEntity {
        public final FluidTank tank = new FluidTank(1000);
        public final EnergyStorage battery = new EnergyStorage(10000);

        Tank(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

        @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            Object handler = cap == ForgeCapabilities.FLUID_HANDLER ? tank : cap == ForgeCapabilities.ENERGY ? battery : null;
            return handler == null ? super.getCapability(cap, side) : LazyOptional.of(() -> handler).cast();
        }
    }
}
