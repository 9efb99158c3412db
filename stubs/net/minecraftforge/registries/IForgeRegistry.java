// Stand-in for Forge's IForgeRegistry: entries in order under unique registry names.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<V>> {
    public final Class<?> type;
    private final Map<String, V> entries = new LinkedHashMap<>();

    public IForgeRegistry(Class<?> type) {
        this.type = type;
    }

    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null) {
            throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        }
        if (entries.putIfAbsent(name.toString(), value) != null) {
            throw new IllegalArgumentException("The name " + name + " has been registered twice");
        }
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    /**
     * Gives null for an unknown name; Forge's defaulted registries, such as items, return their
     * default entry instead.
     */
    public V getValue(ResourceLocation name) {
        return entries.get(name.toString());
    }

    public Collection<V> getValues() {
        return entries.values();
    }
}
