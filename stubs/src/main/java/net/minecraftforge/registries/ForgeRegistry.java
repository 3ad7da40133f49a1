// Stand-in for Minecraft Forge 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /** Each entry under its registry name, once. */
    @Override
    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null) throw new IllegalArgumentException("Can't register " + value + " without a registry name");
        if (entries.putIfAbsent(name, value) != null) throw new IllegalArgumentException("The name " + name + " has been registered twice");
    }

    @Override
    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
