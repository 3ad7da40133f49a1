/*
 * Registers an item as fuel in Fabric's fuel registry.
 */
package net.ixdalix.expcontainer.register;

import net.fabricmc.fabric.impl.content.registry.FuelRegistryImpl;
import net.minecraft.class_1747;

public class FuelRegistry {
    // Burn time in ticks
    public static final void register(class_1747 item) {
        // 2290 ticks is 114.5 seconds at 20 ticks per second.
        FuelRegistryImpl.INSTANCE.add(item, 2290);
    }
}
