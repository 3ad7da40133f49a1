/*
 * Holds the mod's constants and reads the storage capacity and box rarity settings from the
 * AutoConfig holder on every call, so callers get the config's current values rather than a cached
 * copy.
 */
package net.ixdalix.expcontainer.reference;

import me.sargunvohra.mcmods.autoconfig1u.AutoConfig;
import net.ixdalix.expcontainer.config.ExperienceContainerModConfig;
import net.minecraft.world.item.Rarity;

public class Reference
{
    public static final String AUTHOR = "Sample Modder";
    /**
     * Namespace used by the Items object holder.
     */
    public static final String MOD_ID = "expcontainer";
    public static final String VERSION = "1.6";

    /**
     * The config field is returned as is: no range check is made here, so a zero or negative
     * capacity reaches callers unchanged.
     */
    public static int getStorageCapacity()
    {
        return getConfig().storageCapacity;
    }

    public static Rarity getWoodenContainerBoxRarity()
    {
        return getConfig().woodenContainerBoxRarity;
    }

    public static Rarity getReinforcedWoodenContainerBoxRarity()
    {
        return getConfig().reinforcedWoodenContainerBoxRarity;
    }

    // The config in force, registered when the mod starts.
    private static ExperienceContainerModConfig getConfig()
    {
        return AutoConfig.getConfigHolder(ExperienceContainerModConfig.class).getConfig();
    }
}
