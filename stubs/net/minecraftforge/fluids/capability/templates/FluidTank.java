// Stand-in for Forge.
package net.minecraftforge.fluids.capability.templates;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    private final int capacity;
    private FluidStack fluid = FluidStack.EMPTY;

    public FluidTank(int capacity) { this.capacity = capacity; }

    public int getFluidAmount() { return fluid.getAmount(); }

    @Override public int fill(FluidStack resource, FluidAction action) {
        // Matches fluids by identity only, while Forge's tank also compares NBT tags and applies
        // its validator.
        if (resource.isEmpty() || !fluid.isEmpty() && fluid.getFluid() != resource.getFluid()) return 0;
        int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
        if (action == FluidAction.EXECUTE) fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
        return filled;
    }

    @Override public FluidStack drain(int maxDrain, FluidAction action) {
        FluidStack drained = new FluidStack(fluid.getFluid(), Math.min(maxDrain, fluid.getAmount()));
        if (action == FluidAction.EXECUTE) fluid = new FluidStack(fluid.getFluid(), fluid.getAmount() - drained.getAmount());
        return drained;
    }
}
