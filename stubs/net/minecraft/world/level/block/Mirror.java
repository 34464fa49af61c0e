// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import static net.minecraft.core.Direction.*;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(net.minecraft.core.Direction d) {
        return this == LEFT_RIGHT && (d == NORTH || d == SOUTH) || this == FRONT_BACK && (d == EAST || d == WEST) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
