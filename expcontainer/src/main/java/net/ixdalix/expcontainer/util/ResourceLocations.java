/*
 * Short factories for ResourceLocation: one passes a namespace and a path, the other passes a
 * single combined string.
 */
package net.ixdalix.expcontainer.util;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocations {
    public static ResourceLocation of(String MODID, String NAME) {
        return new ResourceLocation(MODID, NAME);
    }

    public static ResourceLocation of(String NAME) {
        return new ResourceLocation(NAME);
    }
}
