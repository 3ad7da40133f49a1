// Stand-in for Minecraft Forge 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation name);

    Set<ResourceLocation> getKeys();
}
