// The host's part: loads the mod, links two hose connectors over two tanks and ticks the level.
package com.mk2525.vsfluidlink.example;

import com.mk2525.vsfluidlink.VsFluidLink;
import com.mk2525.vsfluidlink.registry.ModBlocks;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the mod in the stub world: constructing VsFluidLink and posting registration fill the
 * deferred registers. Two positions six blocks apart each get a tank with a hose connector on top,
 * and a wrench click on each end links them. Tank hands out its FluidTank or its EnergyStorage by
 * capability, so the same block can serve hose or wire ends. After one tank is filled, the level
 * ticks and both amounts print.
 */
public class Example {
    public static void main(String[] args) {
        new VsFluidLink();
        // Must come before ModBlocks.HOSE_CONNECTOR.get() below, which needs the registered block.
        FMLJavaModLoadingContext.get().getModEventBus().postRegistration();
        Level level = new Level();
        Player player = new Player(36);
        player.hands[0] = new ItemStack(ForgeRegistries.ITEMS.register("create:wrench", new Item(null)));
        Block hose = ModBlocks.HOSE_CONNECTOR.get();
        List<BlockPos> ends = List.of(new BlockPos(0, 64, 0), new BlockPos(6, 64, 0));
        List<Tank> tanks = new ArrayList<>();
        for (BlockPos end : ends) {
            level.m_7731_(end.m_121945_(Direction.DOWN), TankBlock.BLOCK.m_49966_(), 3);
            tanks.add((Tank) level.m_7702_(end.m_121945_(Direction.DOWN)));
            // UP as the context's first direction gives a state that is not upside-down, so each
            // end draws from the tank under it.
            level.m_7731_(end, hose.m_5573_(new BlockPlaceContext(Direction.UP, Direction.SOUTH)), 3);
            hose.m_6227_(level.m_8055_(end), level, end, player, InteractionHand.MAIN_HAND, null);
        }
        System.out.println("messages: " + player.messages);
        // Only tank 1 holds fluid, so only its end moves anything, up to 100 mB a tick toward tank
        // 0. Tick 0 prints before any tick has run, giving 0 and 1000, then 100 and 900, 200 and
        // 800, and 300 and 700.
        tanks.get(1).tank.fill(new FluidStack(new FluidStack.Fluid(), 1000), FluidAction.EXECUTE);
        for (int tick = 0; tick <= 3; tick++) {
            if (tick > 0) level.tick();
            System.out.println("tick " + tick + ": " + tanks.get(0).tank.getFluidAmount() + " and " + tanks.get(1).tank.getFluidAmount() + " mB");
        }
    }

    public static class TankBlock extends BaseEntityBlock {
        public static final TankBlock BLOCK = new TankBlock();
        static final BlockEntityType<Tank> TYPE = BlockEntityType.Builder.m_155273_(Tank::new, BLOCK).m_58966_(null);

        TankBlock() { super(null); }

        @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new Tank(pos, state); }
    }

    public static class Tank extends BlockEntity {
        public final FluidTank tank = new FluidTank(1000);
        public final EnergyStorage battery = new EnergyStorage(10000);

        Tank(BlockPos pos, BlockState state) { super(TankBlock.TYPE, pos, state); }

        @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // The side is ignored, so every face offers the same handler; other capabilities fall
            // through to the superclass.
            Object handler = cap == ForgeCapabilities.FLUID_HANDLER ? tank : cap == ForgeCapabilities.ENERGY ? battery : null;
            return handler == null ? super.getCapability(cap, side) : LazyOptional.of(() -> handler).cast();
        }
    }
}
