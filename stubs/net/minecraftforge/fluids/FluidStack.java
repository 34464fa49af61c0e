// Stand-in for Forge.
package net.minecraftforge.fluids;

public record FluidStack(Fluid getFluid, int getAmount) {
    public static final FluidStack EMPTY = new FluidStack(null, 0);

    public boolean isEmpty() { return getFluid == null || getAmount <= 0; }

    /** Stand-in for Minecraft's Fluid: a kind of fluid, told apart by identity. */
    public static class Fluid {}
}
