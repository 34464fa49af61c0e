// Stand-in for Forge.
package net.minecraftforge.energy;

public class EnergyStorage implements IEnergyStorage {
    private final int capacity;
    private int energy;

    public EnergyStorage(int capacity) { this.capacity = capacity; }

    public int getEnergyStored() { return energy; }

    @Override public int receiveEnergy(int maxReceive, boolean simulate) {
        int received = Math.min(capacity - energy, maxReceive);
        if (!simulate) energy += received;
        return received;
    }

    @Override public int extractEnergy(int maxExtract, boolean simulate) {
        int extracted = Math.min(energy, maxExtract);
        if (!simulate) energy -= extracted;
        return extracted;
    }
}
