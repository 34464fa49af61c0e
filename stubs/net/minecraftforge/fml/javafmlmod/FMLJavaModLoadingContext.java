// Stand-in for Forge, with the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext implements IEventBus {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final List<Consumer<IForgeRegistry<?>>> listeners = new ArrayList<>();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return this; }
    @Override public void addListener(Consumer<IForgeRegistry<?>> listener) { listeners.add(listener); }

    /** The host's part: registers blocks, then items, then block entity types. */
    public void postRegistration() {
        for (IForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) listeners.forEach(l -> l.accept(r));
    }
}
