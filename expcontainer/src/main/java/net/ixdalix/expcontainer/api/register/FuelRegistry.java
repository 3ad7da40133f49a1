package net.ixdalix.expcontainer.api.register;

import net.fabricmc.fabric.impl.content.registry.FuelRegistryImpl;
import net.minecraft.class_1747;

/**
 * The FuelRegistry class registers a block item as fuel
 * with the given burn time.<br> You can add
 * as many items as you want using
 * <code>FuelRegistry.register(item, burnTime);</code>
 */
public class FuelRegistry {
    /**
     * Passes straight to Fabric's FuelRegistryImpl; item and time are not checked here.
     */
    public static final void register(class_1747 item, int time) {
        FuelRegistryImpl.INSTANCE.add(item, time);
    }
}
