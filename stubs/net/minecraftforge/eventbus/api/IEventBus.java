// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.registries.*;

public class IEventBus {
    private final List<Consumer<IForgeRegistry<?>>> listeners = new ArrayList<>();

    public void addListener(Consumer<IForgeRegistry<?>> listener) { listeners.add(listener); }

    /**
     * Not part of Forge's interface, so registration here runs only when this is called.
     */
    public void postRegistration() {
        for (IForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) listeners.forEach(l -> l.accept(r));
    }
}
