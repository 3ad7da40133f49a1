/*
 * Registers the mod's single block, its block item and its tile entity type with Forge through the
 * mod event bus registry events. The tile entity handler builds the type from the
 * SmallBoxTileEntity constructor and the SMALL_BOX block, then stores it in a static field before
 * registering it. SmallBox.createTileEntity reads that field, so the field is only usable after
 * this handler has run.
 */
package net.ixdalix.expcontainer;

import net.ixdalix.expcontainer.block.Blocks;
import net.ixdalix.expcontainer.block.tileentity.ExperienceContainerTileEntityType;
import net.ixdalix.expcontainer.block.tileentity.SmallBoxTileEntity;
import net.ixdalix.expcontainer.item.Items;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("expcontainer")
@Mod.EventBusSubscriber(modid = "expcontainer", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExperienceContainer {
    @SubscribeEvent
    public static void registerTileEntityTypes(RegistryEvent.Register<TileEntityType<?>> event) {
        // The builder is bound to Blocks.SMALL_BOX, so only that block is a valid holder for tile
        // entities of this type; the build call receives null.
        ExperienceContainerTileEntityType.SMALL_BOX = TileEntityType.Builder.func_223042_a(SmallBoxTileEntity::new, Blocks.SMALL_BOX).func_206865_a(null);
        ExperienceContainerTileEntityType.SMALL_BOX.setRegistryName("small_box_tileentity");
        event.getRegistry().register(ExperienceContainerTileEntityType.SMALL_BOX);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(Blocks.SMALL_BOX);
    }

    @SubscribeEvent
    public static void registerBlockItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(Items.SMALL_BOX_BLOCK_ITEM);
    }
}
