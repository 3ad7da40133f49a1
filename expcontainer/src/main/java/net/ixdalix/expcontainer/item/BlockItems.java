/*
 * Defines the box block items: eight reinforced and eight plain wooden variants. Each wraps a
 * block from Boxes, uses one of two shared Item.Properties sets and passes a fuel time to
 * ExperienceContainerBlockItem. The two property sets must be built before any item field uses
 * them.
 */
package net.ixdalix.expcontainer.item;

import net.ixdalix.expcontainer.boxes.Boxes;
import net.ixdalix.expcontainer.reference.Reference;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class BlockItems {
    /**
     * This is placed above the item fields because static fields initialize in text order; moved
     * below them, each constructor would receive null. All eight plain boxes share this single
     * instance, so any change to it reaches every one of them.
     */
    private static final Item.Properties WOODEN_BOXES_ITEM_PROPERTIES = new Item.Properties().m_41487_(1).m_41497_(Reference.getWoodenContainerBoxRarity()).m_41491_(CreativeModeTab.f_40753_);
    /**
     * Built the same way as the wooden set, but with the reinforced rarity from Reference and an
     * extra m_41486_() call at the end of the chain.
     */
    private static final Item.Properties REINFORCED_BOXES_ITEM_PROPERTIES = new Item.Properties().m_41487_(1).m_41497_(Reference.getReinforcedWoodenContainerBoxRarity()).m_41491_(CreativeModeTab.f_40753_).m_41486_();

    /**
     * Reinforced items pass 0 as fuel time, so getBurnTime returns 0 for them whatever the recipe
     * type.
     */
    public static final ExperienceContainerBlockItem REINFORCED_OAK_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.REINFORCED_OAK_BOX, REINFORCED_BOXES_ITEM_PROPERTIES, 0);
    public static final ExperienceContainerBlockItem REINFORCED_BIRCH_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.REINFORCED_BIRCH_BOX, REINFORCED_BOXES_ITEM_PROPERTIES, 0);
    public static final ExperienceContainerBlockItem REINFORCED_SPRUCE_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.REINFORCED_SPRUCE_BOX, REINFORCED_BOXES_ITEM_PROPERTIES, 0);
    public static final ExperienceContainerBlockItem REINFORCED_ACACIA_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.REINFORCED_ACACIA_BOX, REINFORCED_BOXES_ITEM_PROPERTIES, 0);
    public static final ExperienceContainerBlockItem REINFORCED_DARK_OAK_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.REINFORCED_DARK_OAK_BOX, REINFORCED_BOXES_ITEM_PROPERTIES, 0);
    public static final ExperienceContainerBlockItem REINFORCED_JUNGLE_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.REINFORCED_JUNGLE_BOX, REINFORCED_BOXES_ITEM_PROPERTIES, 0);
    public static final ExperienceContainerBlockItem REINFORCED_WARPED_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.REINFORCED_WARPED_BOX, REINFORCED_BOXES_ITEM_PROPERTIES, 0);
    public static final ExperienceContainerBlockItem REINFORCED_CRIMSON_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.REINFORCED_CRIMSON_BOX, REINFORCED_BOXES_ITEM_PROPERTIES, 0);
    /**
     * Plain items pass 2290, which getBurnTime returns unchanged for any stack or recipe type. The
     * value is repeated on each of the eight lines, so each line must be edited to change it
     * everywhere.
     */
    public static final ExperienceContainerBlockItem OAK_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.OAK_BOX, WOODEN_BOXES_ITEM_PROPERTIES, 2290);
    public static final ExperienceContainerBlockItem BIRCH_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.BIRCH_BOX, WOODEN_BOXES_ITEM_PROPERTIES, 2290);
    public static final ExperienceContainerBlockItem SPRUCE_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.SPRUCE_BOX, WOODEN_BOXES_ITEM_PROPERTIES, 2290);
    public static final ExperienceContainerBlockItem ACACIA_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.ACACIA_BOX, WOODEN_BOXES_ITEM_PROPERTIES, 2290);
    public static final ExperienceContainerBlockItem DARK_OAK_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.DARK_OAK_BOX, WOODEN_BOXES_ITEM_PROPERTIES, 2290);
    public static final ExperienceContainerBlockItem JUNGLE_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.JUNGLE_BOX, WOODEN_BOXES_ITEM_PROPERTIES, 2290);
    public static final ExperienceContainerBlockItem WARPED_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.WARPED_BOX, WOODEN_BOXES_ITEM_PROPERTIES, 2290);
    public static final ExperienceContainerBlockItem CRIMSON_BOX_ITEM = new ExperienceContainerBlockItem(Boxes.CRIMSON_BOX, WOODEN_BOXES_ITEM_PROPERTIES, 2290);

}
