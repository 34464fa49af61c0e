// Stand-in for Valkyrien Skies: the host adds the ships.
package org.valkyrienskies.mod.common;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import org.valkyrienskies.core.api.ships.Ship;

public class VSGameUtilsKt {
    private static final Map<Level, List<Ship>> SHIPS = new WeakHashMap<>();

    public static void addShip(Level level, Ship ship) { SHIPS.computeIfAbsent(level, l -> new ArrayList<>()).add(ship); }

    public static Ship getShipManagingPos(Level level, BlockPos pos) {
        for (Ship ship : SHIPS.getOrDefault(level, List.of())) if (ship.manages(pos)) return ship;
        return null;
    }
}
