/*
 * Adds an extra pool to the simple dungeon chest loot table as it loads, holding the eight plain
 * wooden boxes and one entry from Items.
 */
package net.ixdalix.expcontainer.api.register;

import net.ixdalix.expcontainer.item.BlockItems;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument the subscriber sits on the Forge bus, which is where LootTableLoadEvent is
 * posted.
 */
@Mod.EventBusSubscriber(modid = "expcontainer")
public class ExperienceContainerDungeonLoot {

    public static final String SIMPLE_DUNGEON_ID = "minecraft:chests/simple_dungeon";

    @SubscribeEvent
    public static void onLootLoading(final LootTableLoadEvent event) {
        // Compares the table's full namespaced id as a string, so every other loot table passes
        // through unchanged.
        if (event.getName().toString().equals(SIMPLE_DUNGEON_ID)) {
            // A new pool is added and no existing pool is edited, so the dungeon's normal loot
            // stays. The pool rolls once, with weight 1 for each box and 10 for the Items entry,
            // 18 in all: a given box comes up about 1 time in 18 and the last entry 10 times in
            // 18.
            event.getTable()
                    .addPool(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                            .m_79076_(LootItem.m_79579_(BlockItems.OAK_BOX_ITEM).m_79707_(1))
                            .m_79076_(LootItem.m_79579_(BlockItems.BIRCH_BOX_ITEM).m_79707_(1))
                            .m_79076_(LootItem.m_79579_(BlockItems.ACACIA_BOX_ITEM).m_79707_(1))
                            .m_79076_(LootItem.m_79579_(BlockItems.JUNGLE_BOX_ITEM).m_79707_(1))
                            .m_79076_(LootItem.m_79579_(BlockItems.SPRUCE_BOX_ITEM).m_79707_(1))
                            .m_79076_(LootItem.m_79579_(BlockItems.WARPED_BOX_ITEM).m_79707_(1))
                            .m_79076_(LootItem.m_79579_(BlockItems.CRIMSON_BOX_ITEM).m_79707_(1))
                            .m_79076_(LootItem.m_79579_(BlockItems.DARK_OAK_BOX_ITEM).m_79707_(1))
                            .m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10))
                            .m_79082_());
        }
    }
}
