/*
 * A BlockItem that stores a fixed fuel time when it is constructed and reports that value as its
 * burn time.
 */
package net.ixdalix.expcontainer.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;

public class ExperienceContainerBlockItem extends BlockItem {
    private final int fuelTime;

    public ExperienceContainerBlockItem(Block block, Item.Properties properties, int fuelTime) {
        super(block, properties);
        this.fuelTime = fuelTime;
    }

    /**
     * This ignores both the stack and the recipe type, so every stack of this item reports the
     * same value; a value of 0 means no burn time.
     */
    public int getBurnTime(ItemStack itemStack, RecipeType<?> recipeType) {
        return this.fuelTime;
    }
}
