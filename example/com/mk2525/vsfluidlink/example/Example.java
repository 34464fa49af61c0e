// The host's part, and no more: loads the mod, places two hose connectors over two tanks, links
// them with two wrench clicks and ticks the level.
package com.mk2525.vsfluidlink.example;

import com.mk2525.vsfluidlink.VsFluidLink;
import com.mk2525.vsfluidlink.content.HoseConnector.HoseConnectorBlock;
import com.mk2525.vsfluidlink.registry.ModBlocks;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) {
        new VsFluidLink();
        FMLJavaModLoadingContext.get().postRegistration();
        Level level = new Level();
        Player player = new Player(36);
        player.hands[0] = new ItemStack(ForgeRegistries.ITEMS.register("create:wrench", new Item(new Item.Properties())));
        BlockPos[] ends = {new BlockPos(0, 64, 0), new BlockPos(6, 64, 0)};
        TankBlock.Tank[] tanks = new TankBlock.Tank[2];
        for (int i = 0; i < 2; i++) {
            level.m_7731_(ends[i].m_121945_(Direction.DOWN), TankBlock.BLOCK.m_49966_(), 3);
            tanks[i] = (TankBlock.Tank) level.m_7702_(ends[i].m_121945_(Direction.DOWN));
            level.m_7731_(ends[i], ModBlocks.HOSE_CONNECTOR.get().m_5573_(new BlockPlaceContext(Direction.UP, Direction.SOUTH)), 3);
            ModBlocks.HOSE_CONNECTOR.get().m_6227_(level.m_8055_(ends[i]), level, ends[i], player, InteractionHand.MAIN_HAND, null);
        }
        player.messages.forEach(m -> System.out.println("message: " + m));
        for (BlockPos end : ends) System.out.println(end.m_123344_() + " linked: " + level.m_8055_(end).m_61143_(HoseConnectorBlock.LINKED));
        tanks[1].tank.fill(new FluidStack(new FluidStack.Fluid(), 1000), FluidAction.EXECUTE);
        for (int tick = 1; tick <= 3; tick++) {
            level.tick();
            System.out.println("tick " + tick + ": tanks hold " + tanks[0].tank.getFluidAmount() + " mB and " + tanks[1].tank.getFluidAmount() + " mB");
        }
    }
}
