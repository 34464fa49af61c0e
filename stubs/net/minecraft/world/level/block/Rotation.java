// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import static net.minecraft.core.Direction.*;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final java.util.List<net.minecraft.core.Direction> CLOCKWISE = java.util.List.of(NORTH, EAST, SOUTH, WEST);

    public net.minecraft.core.Direction m_55954_(net.minecraft.core.Direction d) {
        int i = CLOCKWISE.indexOf(d);
        return i < 0 ? d : CLOCKWISE.get((i + ordinal()) % 4);
    }
}
