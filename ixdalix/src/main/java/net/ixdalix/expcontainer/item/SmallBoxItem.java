/*
 * Provides the item form of the small box block. It reads the stored experience back from the
 * stack's "BlockEntityTag" compound, using the same "Level" key the tile entity writes. From that
 * value it derives a client-side "have" property and a gold tooltip that shows stored over
 * capacity.
 */
package net.ixdalix.expcontainer.item;

import java.util.List;

import net.ixdalix.expcontainer.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SmallBoxItem extends BlockItem
{

    public SmallBoxItem()
    {
        super(Blocks.SMALL_BOX, (new Item.Properties()).func_200916_a(ItemGroup.field_78026_f).func_200917_a(16));
        // The item takes the block's registry name, so both share one identifier.
        setRegistryName(Blocks.SMALL_BOX.getRegistryName());

        // "have" is 1 only when the tag exists and its "Level" is positive. A missing tag, a
        // missing key or a Level of 0 all yield 0.
        func_185043_a(new ResourceLocation("have"), new IItemPropertyGetter() {
            @OnlyIn(Dist.CLIENT)
            public float call(ItemStack stack, World world, LivingEntity entity) {

                CompoundNBT compoundNBT = stack.func_179543_a("BlockEntityTag");

                if(compoundNBT == null || !compoundNBT.func_74764_b("Level"))
                    return 0;

                else
                    return compoundNBT.func_74762_e("Level") > 0 ? 1 : 0;
            }
        });

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag)
    {

        CompoundNBT compoundNBT = stack.func_179543_a("BlockEntityTag");

        // The text argument is "stored/capacity", for example "35/" followed by
        // Blocks.SMALL_BOX.getStorageSize(). A stack without the tag or key shows 0 as the stored
        // part.
        if(compoundNBT == null || !compoundNBT.func_74764_b("Level"))
            tooltip.add(new TranslationTextComponent("expcontainer.tooltip.small_box.value", "0/" + Blocks.SMALL_BOX.getStorageSize()).func_150255_a(new Style().func_150238_a(TextFormatting.GOLD).func_150227_a(true)));
        else
            tooltip.add(new TranslationTextComponent("expcontainer.tooltip.small_box.value", compoundNBT.func_74762_e("Level") + "/" + Blocks.SMALL_BOX.getStorageSize()).func_150255_a(new Style().func_150238_a((TextFormatting.GOLD)).func_150227_a(true)));

        // The superclass runs after the custom line, so its entries appear below the experience
        // value.
        super.func_77624_a(stack, world, tooltip, flag);

    }

    @Override
    public int getBurnTime(ItemStack stack)
    {
        // The burn time is fixed and does not depend on the stored experience.
        return 2240;
    }
}
