// Stand-in for Forge: a listener gets each registry as the host posts its registration.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void addListener(java.util.function.Consumer<net.minecraftforge.registries.IForgeRegistry<?>> listener);
}
