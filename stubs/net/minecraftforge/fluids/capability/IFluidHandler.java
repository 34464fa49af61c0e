// Stand-in for Forge.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/**
 * Forge's interface also has tank queries and drain by FluidStack.
 */
public interface IFluidHandler {
    enum FluidAction { EXECUTE, SIMULATE }

    int fill(FluidStack resource, FluidAction action);
    FluidStack drain(int maxDrain, FluidAction action);
}
