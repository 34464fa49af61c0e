// Stand-in for Forge.
package net.minecraftforge.registries;

public class RegistryObject<T> implements java.util.function.Supplier<T> {
    T value;

    @Override public T get() { return java.util.Objects.requireNonNull(value, "Registry Object not present"); }
}
