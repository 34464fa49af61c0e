// Stand-in for Forge: a capability is told apart by identity.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {}
