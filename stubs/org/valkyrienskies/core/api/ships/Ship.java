// Stand-in for Valkyrien Skies.
package org.valkyrienskies.core.api.ships;

import net.minecraft.core.BlockPos;

public record Ship(long getId, org.joml.Matrix4dc getShipToWorld, net.minecraft.world.level.Level level, BlockPos min, BlockPos max) {
    public boolean manages(BlockPos p) {
        return p.x() >= min.x() && p.x() <= max.x() && p.y() >= min.y() && p.y() <= max.y() && p.z() >= min.z() && p.z() <= max.z();
    }
}
