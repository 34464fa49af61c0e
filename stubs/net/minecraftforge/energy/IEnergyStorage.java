// Stand-in for Forge.
package net.minecraftforge.energy;

/**
 * Forge's interface also declares stored, capacity and can-transfer queries.
 */
public interface IEnergyStorage {
    int receiveEnergy(int maxReceive, boolean simulate);
    int extractEnergy(int maxExtract, boolean simulate);
}
