// Stand-in for Valkyrien Skies.
package org.valkyrienskies.mod.common;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import org.valkyrienskies.core.api.ships.Ship;

public class VSGameUtilsKt {
    public static final List<Ship> SHIPS = new ArrayList<>();

    public static Ship getShipManagingPos(Level level, BlockPos pos) {
        for (Ship ship : SHIPS) if (ship.level() == level && ship.manages(pos)) return ship;
        return null;
    }
}
