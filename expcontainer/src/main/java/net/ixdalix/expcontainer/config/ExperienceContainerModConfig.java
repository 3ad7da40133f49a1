/*
 * Settings that AutoConfig reads under the name "expcontainer": the XP capacity of a box and the
 * rarity of plain and reinforced box items.
 */
package net.ixdalix.expcontainer.config;

import me.sargunvohra.mcmods.autoconfig1u.ConfigData;
import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;
import net.ixdalix.expcontainer.util.ExperienceStorageUtil;
import net.minecraft.world.item.Rarity;

@Config(name = "expcontainer")
public class ExperienceContainerModConfig implements ConfigData {
    /**
     * XP a box holds; by default the XP of 30 levels.
     */
    public int storageCapacity = ExperienceStorageUtil.getXPFromLevel(30);
    public Rarity woodenContainerBoxRarity = Rarity.COMMON;
    public Rarity reinforcedWoodenContainerBoxRarity = Rarity.UNCOMMON;
}
