/*
 * Hose connector block that pairs with one other hose connector through a wrench item, keeping the
 * partner position in its block entity. A pending first position is held as "LinkPos" on the
 * wrench's tag until a second click validates the pair by world distance, ship ids and server
 * config, then points each block entity at the other. VSLinkUtil.clearReciprocalLink, given the
 * block entity's getter and setter, releases the far end whenever a connector is unpaired,
 * relinked or replaced by another block. getPipeSide derives a vertical side from UPSIDE_DOWN, and
 * sneak-wrenching removes the block on the server.
 */
package com.mk2525.vsfluidlink.content.HoseConnector;

import com.mk2525.vsfluidlink.VsFluidLinkConfig;
import com.mk2525.vsfluidlink.registry.ModBlockEntities;
import com.mk2525.vsfluidlink.util.VSLinkUtil;
import com.simibubi.create.content.equipment.wrench.IWrenchable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Pairing runs in m_6227_ by checking the held item; the IWrenchable overrides near the end cover
 * only plain and sneaking wrench use.
 */
public class HoseConnectorBlock extends BaseEntityBlock implements IWrenchable {

    /**
     * All three properties are set in the constructor and in m_5573_, so each must remain
     * registered in m_7926_.
     */
    public static final BooleanProperty LINKED = BooleanProperty.m_61465_("linked");
    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty UPSIDE_DOWN = BooleanProperty.m_61465_("upside_down");

    /**
     * Extra settings, including 2.0f, are chained onto the given properties; the default state is
     * unlinked, facing NORTH and not upside down.
     */
    public HoseConnectorBlock(BlockBehaviour.Properties properties) {
        super(properties.m_60955_().m_60978_(2.0f).m_60999_());
        this.m_49959_(this.m_49966_().m_61124_(LINKED, false).m_61124_(HORIZONTAL_FACING, Direction.NORTH).m_61124_(UPSIDE_DOWN, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LINKED, HORIZONTAL_FACING, UPSIDE_DOWN);
    }

    /**
     * Facing comes from m_122424_ applied to m_8125_, and UPSIDE_DOWN is set only when m_43719_
     * returns DOWN; UP or a horizontal side leaves it false.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_()
                .m_61124_(LINKED, false)
                .m_61124_(HORIZONTAL_FACING, pContext.m_8125_().m_122424_())
                .m_61124_(UPSIDE_DOWN, pContext.m_43719_() == Direction.DOWN);
    }

    /**
     * Gives UP only when m_61138_ holds for UPSIDE_DOWN and its value is true, and DOWN in every
     * other case. A connector placed with m_43719_ equal to DOWN gives UP; one placed any other
     * way gives DOWN.
     */
    public static Direction getPipeSide(BlockState state) {
        return state.m_61138_(UPSIDE_DOWN) && state.m_61143_(UPSIDE_DOWN) ? Direction.UP : Direction.DOWN;
    }

    /**
     * Rotation changes HORIZONTAL_FACING alone; the two boolean properties keep their values.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
    }

    /**
     * m_54846_ turns the mirror into a rotation for the current facing, which m_60717_ then
     * applies.
     */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
    }

    /**
     * Only a change to a different block releases the partner; the block entity is fetched before
     * super.m_6810_ is called.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof HoseConnectorBlockEntity linkBe) {
                BlockPos targetPos = linkBe.getTargetPos();
                if (targetPos != null) {
                    VSLinkUtil.clearReciprocalLink(level, pos, targetPos, HoseConnectorBlockEntity.class, HoseConnectorBlockEntity::getTargetPos, HoseConnectorBlockEntity::setTargetPos);
                }
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /**
     * Runs for items whose m_5524_ string contains "wrench"; all others reach the super call. The
     * order is sneak to drop the selection, then unpair if the clicked connector has a target,
     * then start or finish a selection.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack heldItem = pPlayer.m_21120_(pHand);

        if (heldItem.m_41720_().m_5524_().contains("wrench")) {
            // With f_46443_ set, nothing is changed and SUCCESS is returned.
            if (pLevel.f_46443_) return InteractionResult.SUCCESS;

            CompoundTag tag = heldItem.m_41784_();

            // Any sneaking wrench use stops here; feedback is sent only if "LinkPos" existed.
            if (pPlayer.m_6144_()) {
                if (tag.m_128441_("LinkPos")) {
                    tag.m_128473_("LinkPos");
                    pPlayer.m_5661_(Component.m_237115_("vsfluidlink.message.selection_cleared"), true);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_12209_.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
                }
                return InteractionResult.SUCCESS;
            }

            // A paired connector is always unpaired by a click, even if another position is
            // pending, so it cannot become the second end of a new link in the same click.
            BlockEntity clickedBe = pLevel.m_7702_(pPos);
            if (clickedBe instanceof HoseConnectorBlockEntity linkBe && linkBe.getTargetPos() != null) {
                BlockPos targetPos = linkBe.getTargetPos();
                // The clicked end is cleared here, and VSLinkUtil handles the former partner.
                linkBe.setTargetPos(null);

                if (targetPos != null) {
                    VSLinkUtil.clearReciprocalLink(pLevel, pPos, targetPos, HoseConnectorBlockEntity.class, HoseConnectorBlockEntity::getTargetPos, HoseConnectorBlockEntity::setTargetPos);
                    pLevel.m_5594_(null, targetPos, SoundEvents.f_11669_, SoundSource.BLOCKS, 1.0f, 0.7f);
                }

                pPlayer.m_5661_(Component.m_237115_("vsfluidlink.message.link_disconnected"), true);
                pLevel.m_5594_(null, pPos, SoundEvents.f_11669_, SoundSource.BLOCKS, 1.0f, 0.7f);
                // "LinkPos" is removed only when it equals the unpaired position; for example,
                // with "LinkPos" at A, unpairing B leaves A selected.
                if (tag.m_128441_("LinkPos")) {
                    BlockPos selectedPos = NbtUtils.m_129239_(tag.m_128469_("LinkPos"));
                    if (selectedPos.equals(pPos)) tag.m_128473_("LinkPos");
                }
                return InteractionResult.SUCCESS;
            }

            // With nothing pending, the clicked position is stored and reported through m_123344_;
            // neither block entity changes yet.
            if (!tag.m_128441_("LinkPos")) {
                tag.m_128365_("LinkPos", NbtUtils.m_129224_(pPos));
                pPlayer.m_5661_(Component.m_237110_("vsfluidlink.message.first_pos_selected", pPos.m_123344_()), true);
                pLevel.m_5594_(null, pPos, SoundEvents.f_12490_.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
            } else {
                BlockPos firstPos = NbtUtils.m_129239_(tag.m_128469_("LinkPos"));
                // A self-link attempt keeps the selection, while every later rejection removes it
                // and forces a fresh first click.
                if (firstPos.equals(pPos)) {
                    pPlayer.m_5661_(Component.m_237115_("vsfluidlink.message.cannot_link_to_self"), true);
                    return InteractionResult.SUCCESS;
                }

                Vec3 pos1 = VSLinkUtil.getWorldPos(pLevel, firstPos);
                Vec3 pos2 = VSLinkUtil.getWorldPos(pLevel, pPos);

                // Distance is taken between the two VSLinkUtil.getWorldPos results; above 100.0
                // from m_82557_ the attempt fails.
                if (pos1.m_82557_(pos2) > 100.0) {
                    pPlayer.m_5661_(Component.m_237115_("vsfluidlink.message.distance_too_far"), true);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_12209_.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
                    tag.m_128473_("LinkPos");
                    return InteractionResult.SUCCESS;
                }

                // Null and null means world-to-world, and 3 and 3 means intra-ship. Mixed ids such
                // as 3 and null, or 3 and 4, match neither case and pass both config checks.
                Long shipId1 = VSLinkUtil.getShipId(pLevel, firstPos);
                Long shipId2 = VSLinkUtil.getShipId(pLevel, pPos);
                boolean isWorldToWorld = (shipId1 == null && shipId2 == null);
                boolean isIntraShip = (shipId1 != null && shipId1.equals(shipId2));

                // The server config flags are read on every attempt, so a change affects only new
                // links.
                if (isWorldToWorld && VsFluidLinkConfig.SERVER.restrictWorldToWorldConnection.get()) {
                    pPlayer.m_5661_(Component.m_237115_("vsfluidlink.message.world_to_world_restricted"), true);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_12209_.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
                    tag.m_128473_("LinkPos");
                    return InteractionResult.SUCCESS;
                }

                if (isIntraShip && VsFluidLinkConfig.SERVER.restrictIntraShipConnection.get()) {
                    pPlayer.m_5661_(Component.m_237115_("vsfluidlink.message.intra_ship_restricted"), true);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_12209_.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
                    tag.m_128473_("LinkPos");
                    return InteractionResult.SUCCESS;
                }

                // Fresh lookups at link time: if either position no longer holds a hose connector,
                // nothing is linked and "LinkPos" is kept.
                BlockEntity be1 = pLevel.m_7702_(firstPos);
                BlockEntity be2 = pLevel.m_7702_(pPos);

                if (be1 instanceof HoseConnectorBlockEntity link1 && be2 instanceof HoseConnectorBlockEntity link2) {
                    // The first connector's old partner is released before rebinding. The second
                    // needs no such step, since a paired connector was already sent to the unpair
                    // branch.
                    if (link1.getTargetPos() != null) VSLinkUtil.clearReciprocalLink(pLevel, firstPos, link1.getTargetPos(), HoseConnectorBlockEntity.class, HoseConnectorBlockEntity::getTargetPos, HoseConnectorBlockEntity::setTargetPos);
                    // Both ends point at each other, matching what clearReciprocalLink expects
                    // from the getter and setter pair.
                    link1.setTargetPos(pPos);
                    link2.setTargetPos(firstPos);

                    pPlayer.m_5661_(Component.m_237115_("vsfluidlink.message.linked_successfully"), true);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_11669_, SoundSource.BLOCKS, 1.0f, 1.3f);
                    pLevel.m_5594_(null, firstPos, SoundEvents.f_11669_, SoundSource.BLOCKS, 1.0f, 1.3f);

                    tag.m_128473_("LinkPos");
                }
            }
            // SUCCESS is returned even when a block entity type did not match.
            return InteractionResult.SUCCESS;
        }

        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HoseConnectorBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * The ticker is built by m_152132_ from the requested type and the registered HOSE_CONNECTOR
     * type, forwarding to the block entity's static tick.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        return m_152132_(pBlockEntityType, ModBlockEntities.HOSE_CONNECTOR.get(), (level, pos, state, blockEntity) -> HoseConnectorBlockEntity.tick(level, pos, state, blockEntity));
    }

    /**
     * Plain wrench use returns PASS without changing anything.
     */
    @Override
    public InteractionResult onWrenched(BlockState state, UseOnContext context) {
        return InteractionResult.PASS;
    }

    /**
     * Acts only with a non-null player and where f_46443_ is clear; SUCCESS is returned
     * regardless.
     */
    @Override
    public InteractionResult onSneakWrenched(BlockState state, UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        if (player != null && !level.f_46443_) {
            // If m_7500_ is false, a new stack of this block goes to m_36054_, and to m_36176_
            // when that returns false.
            if (!player.m_7500_()) {
                ItemStack itemStack = new ItemStack(this);
                if (!player.m_150109_().m_36054_(itemStack)) player.m_36176_(itemStack, false);
            }
            // The block is replaced by the default state of Blocks.f_50016_ with flag 3, and level
            // event 2001 is sent with the id from Block.m_49956_.
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            level.m_46796_(2001, pos, Block.m_49956_(state));
        }
        return InteractionResult.SUCCESS;
    }
}
