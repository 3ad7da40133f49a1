/*
 * Registers the mod's sixteen box blocks and sixteen matching items under the expcontainer
 * namespace, gives every item the same dispenser behavior, and builds the one block entity type
 * used by the wooden and reinforced container blocks. Each handler takes its registry from a Forge
 * registry event and passes objects through the shared register helper, which names an entry
 * before adding it. The block entity type is stored in a static field of
 * ExperienceContainerBlockEntityType, so code that reads that field must run after this handler.
 */
package net.ixdalix.expcontainer.api.register;

import net.ixdalix.expcontainer.block.ReinforcedWoodenContainerBlock;
import net.ixdalix.expcontainer.block.WoodenContainerBlock;
import net.ixdalix.expcontainer.block.dispenser.ExperienceContainerDispenserBehavior;
import net.ixdalix.expcontainer.block.entity.ExperienceContainerBlockEntity;
import net.ixdalix.expcontainer.block.entity.ExperienceContainerBlockEntityType;
import net.ixdalix.expcontainer.boxes.Boxes;
import net.ixdalix.expcontainer.item.BlockItems;
import net.ixdalix.expcontainer.util.ResourceLocations;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * bus = MOD is required because Forge posts RegistryEvent.Register on the mod event bus; on the
 * default bus these handlers would never be called.
 */
@Mod.EventBusSubscriber(modid = "expcontainer", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExperienceContainerRegister
{

    @SubscribeEvent
    public static void onRegisterBlock(final RegistryEvent.Register<Block> event)
    {

        IForgeRegistry<Block> REGISTRY = event.getRegistry();

        // Eight plain boxes, one per wood type; each id is reused for the matching item in the
        // item handler.
        register(Boxes.OAK_BOX         , "oak_small_box"    , REGISTRY);
        register(Boxes.BIRCH_BOX       , "birch_small_box"  , REGISTRY);
        register(Boxes.SPRUCE_BOX      , "spruce_small_box" , REGISTRY);
        register(Boxes.ACACIA_BOX      , "acacia_small_box" , REGISTRY);
        register(Boxes.JUNGLE_BOX      , "jungle_small_box" , REGISTRY);
        register(Boxes.WARPED_BOX      , "warped_small_box" , REGISTRY);
        register(Boxes.CRIMSON_BOX     , "crimson_small_box", REGISTRY);
        register(Boxes.DARK_OAK_BOX    , "dark_oak_small_box", REGISTRY);

        // The eight reinforced boxes repeat the same wood list with a reinforced_ prefix, giving
        // sixteen block ids in total.
        register(Boxes.REINFORCED_OAK_BOX         , "reinforced_oak_small_box"    , REGISTRY);
        register(Boxes.REINFORCED_BIRCH_BOX       , "reinforced_birch_small_box"  , REGISTRY);
        register(Boxes.REINFORCED_SPRUCE_BOX      , "reinforced_spruce_small_box" , REGISTRY);
        register(Boxes.REINFORCED_ACACIA_BOX      , "reinforced_acacia_small_box" , REGISTRY);
        register(Boxes.REINFORCED_JUNGLE_BOX      , "reinforced_jungle_small_box" , REGISTRY);
        register(Boxes.REINFORCED_WARPED_BOX      , "reinforced_warped_small_box" , REGISTRY);
        register(Boxes.REINFORCED_CRIMSON_BOX     , "reinforced_crimson_small_box", REGISTRY);
        register(Boxes.REINFORCED_DARK_OAK_BOX    , "reinforced_dark_oak_small_box", REGISTRY);

    }

    @SubscribeEvent
    public static void onRegisterItem(final RegistryEvent.Register<Item> event)
    {

        IForgeRegistry<Item> REGISTRY = event.getRegistry();

        // Item ids mirror the block ids exactly; Block and Item registries are separate, so
        // sharing an id across them does not clash.
        register(BlockItems.OAK_BOX_ITEM         , "oak_small_box"    , REGISTRY);
        register(BlockItems.BIRCH_BOX_ITEM       , "birch_small_box"  , REGISTRY);
        register(BlockItems.SPRUCE_BOX_ITEM      , "spruce_small_box" , REGISTRY);
        register(BlockItems.ACACIA_BOX_ITEM      , "acacia_small_box" , REGISTRY);
        register(BlockItems.JUNGLE_BOX_ITEM      , "jungle_small_box" , REGISTRY);
        register(BlockItems.WARPED_BOX_ITEM      , "warped_small_box" , REGISTRY);
        register(BlockItems.CRIMSON_BOX_ITEM     , "crimson_small_box", REGISTRY);
        register(BlockItems.DARK_OAK_BOX_ITEM    , "dark_oak_small_box", REGISTRY);

        // Reinforced items follow the same wood order as their blocks.
        register(BlockItems.REINFORCED_OAK_BOX_ITEM         , "reinforced_oak_small_box"    , REGISTRY);
        register(BlockItems.REINFORCED_BIRCH_BOX_ITEM       , "reinforced_birch_small_box"  , REGISTRY);
        register(BlockItems.REINFORCED_SPRUCE_BOX_ITEM      , "reinforced_spruce_small_box" , REGISTRY);
        register(BlockItems.REINFORCED_ACACIA_BOX_ITEM      , "reinforced_acacia_small_box" , REGISTRY);
        register(BlockItems.REINFORCED_JUNGLE_BOX_ITEM      , "reinforced_jungle_small_box" , REGISTRY);
        register(BlockItems.REINFORCED_WARPED_BOX_ITEM      , "reinforced_warped_small_box" , REGISTRY);
        register(BlockItems.REINFORCED_CRIMSON_BOX_ITEM     , "reinforced_crimson_small_box", REGISTRY);
        register(BlockItems.REINFORCED_DARK_OAK_BOX_ITEM    , "reinforced_dark_oak_small_box", REGISTRY);

        /*
        Dispenser behaviours
         */
        DispenserBlock.m_52672_(BlockItems.OAK_BOX_ITEM         , ExperienceContainerDispenserBehavior::defaultBehavior);
        // Together with the oak call just above, these bind each of the sixteen box items to
        // ExperienceContainerDispenserBehavior::defaultBehavior, so a dispenser holding any box
        // runs that method in place of the dispenser's default item handling.
        DispenserBlock.m_52672_(BlockItems.BIRCH_BOX_ITEM       , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.SPRUCE_BOX_ITEM      , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.ACACIA_BOX_ITEM      , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.JUNGLE_BOX_ITEM      , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.WARPED_BOX_ITEM      , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.CRIMSON_BOX_ITEM     , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.DARK_OAK_BOX_ITEM    , ExperienceContainerDispenserBehavior::defaultBehavior);

        // Reinforced items get the same behavior as plain ones; no variant has its own.
        DispenserBlock.m_52672_(BlockItems.REINFORCED_OAK_BOX_ITEM       , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.REINFORCED_BIRCH_BOX_ITEM     , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.REINFORCED_SPRUCE_BOX_ITEM    , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.REINFORCED_ACACIA_BOX_ITEM    , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.REINFORCED_JUNGLE_BOX_ITEM    , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.REINFORCED_WARPED_BOX_ITEM    , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.REINFORCED_CRIMSON_BOX_ITEM   , ExperienceContainerDispenserBehavior::defaultBehavior);
        DispenserBlock.m_52672_(BlockItems.REINFORCED_DARK_OAK_BOX_ITEM  , ExperienceContainerDispenserBehavior::defaultBehavior);

    }

    /**
     * Forge posts this after the block registry event, so both blocks named below are already
     * registered when the type is built.
     */
    @SubscribeEvent
    public static void onRegisterTileEntity(final RegistryEvent.Register<BlockEntityType<?>> event)
    {
        // The builder pairs the ExperienceContainerBlockEntity constructor with the two blocks
        // this type may attach to, WoodenContainerBlock.INSTANCE and
        // ReinforcedWoodenContainerBlock.INSTANCE, and the final build call is given null. The
        // result goes into a shared static field, not a local, so other classes can reach it.
        ExperienceContainerBlockEntityType.EXPERIENCE_CONTAINER_BLOCK_ENTITY = BlockEntityType.Builder.m_155273_(ExperienceContainerBlockEntity::new, new Block[]{ WoodenContainerBlock.INSTANCE, ReinforcedWoodenContainerBlock.INSTANCE}).m_58966_(null);

        // The name is set before registering because Forge's register refuses an entry that has no
        // registry name.
        ExperienceContainerBlockEntityType.EXPERIENCE_CONTAINER_BLOCK_ENTITY.setRegistryName("expcontainer", "experience_container_block_entity");
        event.getRegistry().register(ExperienceContainerBlockEntityType.EXPERIENCE_CONTAINER_BLOCK_ENTITY);

    }

    /**
     * Shared by all three handlers: the bound T extends IForgeRegistryEntry<T> makes
     * setRegistryName available and ensures blocks go only to a Block registry and items only to
     * an Item registry.
     */
    public static <T extends IForgeRegistryEntry<T>> void register(T object, String ID, IForgeRegistry<T> REGISTRY)
    {

        // The namespace is fixed to expcontainer, so callers pass only the path part, such as
        // oak_small_box.
        object.setRegistryName(ResourceLocations.of("expcontainer", ID));
        // Naming has to come first; registering an object that has no name fails.
        REGISTRY.register(object);

    }

}
