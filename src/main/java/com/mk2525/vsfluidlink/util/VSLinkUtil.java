/*
 * Valkyrien Skies helpers: a block's centre in world space, the id of the ship holding a block,
 * and clearing a partner's link only if that partner still points back.
 */
package com.mk2525.vsfluidlink.util;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3d;
import org.valkyrienskies.core.api.ships.Ship;
import org.valkyrienskies.mod.common.VSGameUtilsKt;

public class VSLinkUtil {

    /** The block's centre, in world coordinates when a ship manages it. */
    public static Vec3 getWorldPos(Level level, BlockPos pos) {
        // The centre is moved in place by the ship-to-world matrix. If that matrix were a
        // translation by (5,0,0), block (7,0,0) would give (12.5,0.5,0.5).
        Vector3d centre = new Vector3d(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        Ship ship = VSGameUtilsKt.getShipManagingPos(level, pos);
        if (ship != null) ship.getShipToWorld().transformPosition(centre);
        return new Vec3(centre.x, centre.y, centre.z);
    }

    @Nullable
    public static Long getShipId(Level level, BlockPos pos) {
        Ship ship = VSGameUtilsKt.getShipManagingPos(level, pos);
        return ship == null ? null : ship.getId();
    }

    public static <T extends BlockEntity> void clearReciprocalLink(Level level, BlockPos pos, BlockPos targetPos, Class<T> type, Function<T, BlockPos> getTarget, BiConsumer<T, BlockPos> setTarget) {
        BlockEntity be = level.m_7702_(targetPos);
        // Clears only a partner of that type that still targets pos, so an end relinked elsewhere
        // keeps its link.
        if (type.isInstance(be) && pos.equals(getTarget.apply(type.cast(be)))) setTarget.accept(type.cast(be), null);
    }
}
