// Stand-in for Minecraft, read by nothing here.
package net.minecraft.world.phys;

public class BlockHitResult {}
