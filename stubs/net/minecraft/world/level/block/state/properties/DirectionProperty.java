// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

public class DirectionProperty extends Property<net.minecraft.core.Direction> {
    DirectionProperty(String name) { super(name, net.minecraft.core.Direction.NORTH); }
}
