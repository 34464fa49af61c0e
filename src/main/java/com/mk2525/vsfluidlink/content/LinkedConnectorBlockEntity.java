/*
 * Each connector end keeps its partner's position, mirrors whether it has one into its block's
 * linked property, and saves it under TargetPos. setTargetPos changes only this end, so linking
 * needs a call on each end. transfer moves only from this end's neighbour to the partner's, so
 * flow runs both ways only when both ends tick.
 */
package com.mk2525.vsfluidlink.content;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.common.capabilities.Capability;

import org.jetbrains.annotations.Nullable;

/** A connector end: its partner's position, if any, and LINKED to match. */
public abstract class LinkedConnectorBlockEntity extends BlockEntity {

    private final BooleanProperty linked;
    @Nullable
    private BlockPos targetPos;

    protected LinkedConnectorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, BooleanProperty linked) {
        super(type, pos, state);
        this.linked = linked;
    }

    @Nullable
    public BlockPos getTargetPos() {
        return targetPos;
    }

    public void setTargetPos(@Nullable BlockPos targetPos) {
        this.targetPos = targetPos;
        m_6596_();
        // Skipped while no level is attached; otherwise the block state is rewritten with linked
        // true exactly when a target exists.
        if (f_58857_ != null) f_58857_.m_7731_(f_58858_, m_58900_().m_61124_(linked, targetPos != null), 3);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (targetPos != null) tag.m_128365_("TargetPos", NbtUtils.m_129224_(targetPos));
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // An absent key loads as no partner, which matches save: it writes the key only when a
        // partner exists.
        targetPos = tag.m_128441_("TargetPos") ? NbtUtils.m_129239_(tag.m_128469_("TargetPos")) : null;
    }

    /** Calls move with both ends' handlers while linked to one of this class. */
    protected static <H> void transfer(Level level, LinkedConnectorBlockEntity be, Function<BlockState, Direction> side, Capability<H> capability, BiConsumer<H, H> move) {
        BlockPos targetPos = be.getTargetPos();
        // Needs a partner of the same class, so a hose never feeds a wire; client-side levels move
        // nothing.
        if (level.f_46443_ || targetPos == null || !be.getClass().isInstance(level.m_7702_(targetPos))) return;
        H from = handlerOn(level, be.f_58858_, side.apply(be.m_58900_()), capability);
        H to = handlerOn(level, targetPos, side.apply(level.m_8055_(targetPos)), capability);
        if (from != null && to != null) move.accept(from, to);
    }

    /** The handler of the block on that side of pos, for the face toward pos. */
    @Nullable
    private static <H> H handlerOn(Level level, BlockPos pos, Direction side, Capability<H> capability) {
        BlockEntity be = level.m_7702_(pos.m_121945_(side));
        // Asks the neighbour for the face turned toward pos: for side DOWN, the block one below
        // answers for UP. No entity or no capability gives null, and transfer then skips.
        return be == null ? null : be.getCapability(capability, side.m_122424_()).orElse(null);
    }
}
