/*
 * JUnit tests for both connector blocks in the stub world. The mod registers once, and each test
 * gets a fresh level and a one-slot player holding the Create wrench. Helpers place blocks along
 * x, click with the main hand, and read back targets and boolean properties. The tests cover
 * registration, placement states, linking, refusals under the restriction configs, partner cleanup
 * on removal, saving the target and per-tick transfer limits.
 */
package com.mk2525.vsfluidlink;

import static com.mk2525.vsfluidlink.content.HoseConnector.HoseConnectorBlock.*;
import static net.minecraft.core.Direction.*;
import static net.minecraftforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE;
import static org.junit.jupiter.api.Assertions.*;

import com.mk2525.vsfluidlink.content.*;
import com.mk2525.vsfluidlink.content.HoseConnector.*;
import com.mk2525.vsfluidlink.example.Example.*;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.joml.Matrix4d;
import org.junit.jupiter.api.*;
import org.valkyrienskies.core.api.ships.Ship;
import org.valkyrienskies.mod.common.VSGameUtilsKt;

class VsFluidLinkTest {
    static Block hose, wire;
    Level level;
    Player player;

    /**
     * Runs once, since registration fills static registries; the wrench is registered under
     * Create's id so fresh() can find it.
     */
    @BeforeAll static void load() {
        new VsFluidLink();
        FMLJavaModLoadingContext.get().getModEventBus().postRegistration();
        ForgeRegistries.ITEMS.register("create:wrench", new Item(null));
        hose = ForgeRegistries.BLOCKS.getValue("vsfluidlink:hose_connector");
        wire = ForgeRegistries.BLOCKS.getValue("vsfluidlink:electric_wire_connector");
    }

    @BeforeEach void fresh() {
        level = new Level();
        player = new Player(1);
        player.hands[0] = new ItemStack(ForgeRegistries.ITEMS.getValue("create:wrench"));
    }

    BlockPos place(Block block, int x, Direction face) {
        BlockPos pos = new BlockPos(x, 0, 0);
        // A null block writes the state the level reports for unset positions, which removes
        // whatever stood there.
        level.m_7731_(pos, block == null ? Blocks.f_50016_.m_49966_() : block.m_5573_(new BlockPlaceContext(face, NORTH)), 3);
        return pos;
    }

    /** The end of the last message's key. */
    String click(BlockPos pos) {
        level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        // substring(20) strips a fixed-length key prefix, so messages compare by their endings.
        return player.messages.get(player.messages.size() - 1).key().substring(20);
    }

    BlockPos target(BlockPos pos) { return ((LinkedConnectorBlockEntity) level.m_7702_(pos)).getTargetPos(); }

    /**
     * Matches properties by name, so one helper serves both block classes; a missing property
     * counts as false.
     */
    static boolean is(BlockState s, String property) { return s.values().keySet().stream().anyMatch(p -> p.name.equals(property) && s.m_61143_(p).equals(true)); }

    Tank tank(BlockPos pos) {
        level.m_7731_(pos, TankBlock.BLOCK.m_49966_(), 3);
        return (Tank) level.m_7702_(pos);
    }

    /** Runs these ends' tickers only. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void tick(BlockPos... ends) {
        for (BlockPos pos : ends) {
            // Unlike level.tick, which runs every connector, this lets callers pick the ends, so
            // flow goes one way; a repeated position runs again.
            BlockState s = level.m_8055_(pos);
            ((BlockEntityTicker) ((BaseEntityBlock) s.m_60734_()).m_142354_(level, s, level.m_7702_(pos).type)).tick(level, pos, s, level.m_7702_(pos));
        }
    }

    @Test void startRegistersBlocksItemsTypesAndConfig() {
        for (IForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            assertNotNull(r.getValue("vsfluidlink:hose_connector"));
            assertNotNull(r.getValue("vsfluidlink:electric_wire_connector"));
        }
        assertSame(VsFluidLinkConfig.SERVER_SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.SERVER));
    }

    @Test void placementRotationAndMirror() {
        for (Block b : List.of(hose, wire)) {
            BlockState s = b.m_5573_(new BlockPlaceContext(DOWN, EAST));
            // DOWN as the context's first direction gives upside_down and UP does not; new states
            // are never linked.
            assertTrue(is(s, "upside_down") && !is(s, "linked") && !is(b.m_5573_(new BlockPlaceContext(UP, EAST)), "upside_down"));
            // EAST as the context's second direction gives facing WEST. A clockwise quarter turn
            // makes it NORTH, a front-back mirror makes it EAST, and a left-right mirror keeps
            // WEST.
            assertEquals(List.of(WEST, NORTH, EAST, WEST), List.of(s, s.m_60717_(Rotation.CLOCKWISE_90), b.m_6943_(s, Mirror.FRONT_BACK), b.m_6943_(s, Mirror.LEFT_RIGHT))
                    .stream().map(state -> state.m_61143_(HORIZONTAL_FACING)).toList());
        }
    }

    @Test void twoClicksLinkAndAClickOnALinkedEndUnlinks() {
        for (Block b : List.of(hose, wire)) {
            BlockPos a = place(b, 0, UP), c = place(b, 9, UP);
            assertEquals(List.of("first_pos_selected", "linked_successfully"), List.of(click(a), click(c)));
            assertTrue(a.equals(target(c)) && c.equals(target(a)) && is(level.m_8055_(a), "linked") && is(level.m_8055_(c), "linked"));
            assertEquals("link_disconnected", click(c));
            assertTrue(target(a) == null && target(c) == null && !is(level.m_8055_(a), "linked"));
        }
    }

    @Test void refusalsAndSneakingClearTheSelectionOnly() {
        VsFluidLinkConfig.SERVER.restrictWorldToWorldConnection.set(true);
        VsFluidLinkConfig.SERVER.restrictIntraShipConnection.set(true);
        for (Block b : List.of(hose, wire)) {
            BlockPos a = place(b, 0, UP), c = place(b, 5, UP), d = place(b, 7, UP), e = place(b, 8, UP);
            VSGameUtilsKt.SHIPS.add(new Ship(1, new Matrix4d().translation(5, 0, 0), level, d, e));
            // Both restrictions are on. Clicking a twice is refused as self, yet a stays selected.
            // a to d, on the ship, is too far. a to c, both in the world, and d to e, on one ship,
            // are refused. c to d links. Every refusal except the self one drops the selection, so
            // the next click selects anew.
            assertEquals(List.of("first_pos_selected", "cannot_link_to_self", "distance_too_far", "first_pos_selected", "world_to_world_restricted",
                    "first_pos_selected", "intra_ship_restricted", "first_pos_selected", "linked_successfully", "first_pos_selected"),
                    List.of(click(a), click(a), click(d), click(a), click(c), click(d), click(e), click(c), click(d), click(a)));
            // Sneaking clears only the pending selection on a: c stays linked to d, and the next
            // click on a selects afresh.
            player.sneaking = true;
            assertEquals("selection_cleared", click(c));
            player.sneaking = false;
            assertTrue(d.equals(target(c)) && click(a).equals("first_pos_selected"));
            fresh();
        }
        // The config is static and shared, so both flags are set back for the other tests.
        VsFluidLinkConfig.SERVER.restrictWorldToWorldConnection.set(false);
        VsFluidLinkConfig.SERVER.restrictIntraShipConnection.set(false);
    }

    @Test void replacingOrPickingUpALinkedEndClearsItsPartner() {
        for (Block b : List.of(hose, wire)) {
            fresh();
            BlockPos c = place(b, 0, UP);
            for (int i = 0; i < 4; i++) {
                BlockPos end = place(b, 1, UP);
                click(end);
                click(c);
                player.creative = i == 3;
                // Pass 0 replaces the end with air, passes 1 and 2 sneak-wrench it in survival,
                // and pass 3 does so in creative. Each way must remove the entity and unlink c.
                if (i == 0) place(null, 1, UP);
                else ((IWrenchable) b).onSneakWrenched(level.m_8055_(end), new UseOnContext(player, level, end));
                assertTrue(level.m_7702_(end) == null && target(c) == null && !is(level.m_8055_(c), "linked"));
            }
            // With one slot, the first survival wrench fills the inventory and the second drops
            // its item, while air and creative give nothing. That leaves one stack held and one
            // dropped.
            assertEquals(List.of(b.m_5456_(), b.m_5456_(), 1), List.of(player.inventory.get(0).m_41720_(), player.dropped.get(0).m_41720_(), player.dropped.size()));
        }
    }

    @Test void theTargetSurvivesASaveAndLoad() {
        BlockPos a = place(hose, 0, UP), c = place(hose, 1, UP);
        click(a);
        click(c);
        // A separate entity fed only the saved tag, so its target can come from nothing else.
        HoseConnectorBlockEntity loaded = new HoseConnectorBlockEntity(a, level.m_8055_(a));
        loaded.m_142466_(level.m_7702_(a).m_187482_());
        assertEquals(c, loaded.getTargetPos());
    }

    @Test void fluidAndEnergyCrossALinkAtMostTheFixedAmountATickUntilTheDestinationIsFull() {
        // c and f are upside down, so they draw from the tanks above them, while a and e draw from
        // the tanks below.
        BlockPos a = place(hose, 0, UP), c = place(hose, 5, DOWN), e = place(wire, 20, UP), f = place(wire, 25, DOWN);
        Tank from = tank(a.m_121945_(DOWN)), to = tank(c.m_121945_(UP)), eFrom = tank(e.m_121945_(DOWN)), eTo = tank(f.m_121945_(UP));
        var water = new FluidStack.Fluid();
        from.tank.fill(new FluidStack(water, 1000), EXECUTE);
        to.tank.fill(new FluidStack(water, 850), EXECUTE);
        eFrom.battery.receiveEnergy(10000, false);
        eTo.battery.receiveEnergy(8500, false);
        Supplier<List<Integer>> amounts = () -> List.of(from.tank.getFluidAmount(), to.tank.getFluidAmount(), eFrom.battery.getEnergyStored(), eTo.battery.getEnergyStored());
        // Nothing is linked yet, so a full tick changes nothing.
        level.tick();
        assertEquals(List.of(1000, 850, 10000, 8500), amounts.get());
        for (BlockPos end : List.of(a, c, e, f)) click(end);
        // Only a and e tick, so flow is one-way: 100 mB and 1000 FE cross.
        tick(a, e);
        assertEquals(List.of(900, 950, 9000, 9500), amounts.get());
        // The next tick moves just the 50 mB and 500 FE of room left; after that the targets are
        // full and nothing moves.
        tick(a, e, a, e, a, e);
        assertEquals(List.of(850, 1000, 8500, 10000), amounts.get());
    }
}
