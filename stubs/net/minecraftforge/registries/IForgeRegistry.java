// Stand-in for Forge.
package net.minecraftforge.registries;

public class IForgeRegistry<V> {
    private final java.util.Map<String, V> entries = new java.util.HashMap<>();

    public <T extends V> T register(String key, T value) {
        entries.put(key, value);
        return value;
    }

    public V getValue(String key) { return entries.get(key); }

    public String getKey(V value) {
        for (var e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
