// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import static net.minecraft.core.Direction.*;

import java.util.List;
import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction d) {
        List<Direction> clockwise = List.of(NORTH, EAST, SOUTH, WEST);
        return d.ordinal() < 2 ? d : clockwise.get((clockwise.indexOf(d) + ordinal()) % 4);
    }
}
