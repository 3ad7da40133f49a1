/*
 * Mod entry point: constructing it registers the mod config, and on the client a setup handler
 * attaches a "have" item property to each of the sixteen box items, eight plain and eight
 * reinforced. The property's value comes from
 * ExperienceContainerBlockItemHavePredicate.xpPredicate, so item models can tell an empty box from
 * a filled one.
 */
package net.ixdalix.expcontainer;

import net.ixdalix.expcontainer.client.predicate.ExperienceContainerBlockItemHavePredicate;
import net.ixdalix.expcontainer.config.ExperienceContainerConfig;
import net.ixdalix.expcontainer.config.ExperienceContainerModConfig;
import net.ixdalix.expcontainer.item.BlockItems;
import net.ixdalix.expcontainer.util.ResourceLocations;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The id "expcontainer" must match mods.toml and the namespace the register subscribers use. The
 * config is registered here, before the registry events read it.
 */
@Mod("expcontainer")
@Mod.EventBusSubscriber(modid = "expcontainer", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ExperienceContainer {
    public ExperienceContainer() {
        // ExperienceContainerConfig is given the config class and registers it; the wrapper
        // instance itself is not kept.
        new ExperienceContainerConfig<>(ExperienceContainerModConfig.class).registerConfig();
    }

    /**
     * Subscribed on the MOD bus for Dist.CLIENT only, per the class annotation. A new box item
     * must be added to the array below, or its model never receives the property.
     */
    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // Item models switch on "have" to show a filled box.
        for (Item item : new Item[]{
                BlockItems.OAK_BOX_ITEM, BlockItems.BIRCH_BOX_ITEM, BlockItems.SPRUCE_BOX_ITEM, BlockItems.ACACIA_BOX_ITEM,
                BlockItems.JUNGLE_BOX_ITEM, BlockItems.WARPED_BOX_ITEM, BlockItems.CRIMSON_BOX_ITEM, BlockItems.DARK_OAK_BOX_ITEM,
                BlockItems.REINFORCED_OAK_BOX_ITEM, BlockItems.REINFORCED_BIRCH_BOX_ITEM, BlockItems.REINFORCED_SPRUCE_BOX_ITEM,
                BlockItems.REINFORCED_ACACIA_BOX_ITEM, BlockItems.REINFORCED_JUNGLE_BOX_ITEM, BlockItems.REINFORCED_WARPED_BOX_ITEM,
                BlockItems.REINFORCED_CRIMSON_BOX_ITEM, BlockItems.REINFORCED_DARK_OAK_BOX_ITEM})
            ItemProperties.m_174570_(item, ResourceLocations.of("have"), ExperienceContainerBlockItemHavePredicate::xpPredicate);
    }
}
