// Stand-in for Minecraft Forge 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String namespace, String path) {
        return setRegistryName(new ResourceLocation(namespace, path));
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
