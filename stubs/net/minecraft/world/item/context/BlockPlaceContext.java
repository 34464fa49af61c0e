// Stand-in for Minecraft: the clicked face and the direction the placing player faces.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public record BlockPlaceContext(Direction m_43719_, Direction m_8125_) {}
