// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    /**
     * Each setter here ignores its argument, unlike Minecraft, which stores it.
     */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60955_() { return this; }
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60999_() { return this; }
    }
}
