/*
 * Holds the small box block item under the mod id and the "small_box" ObjectHolder name.
 */
package net.ixdalix.expcontainer.item;

import net.ixdalix.expcontainer.reference.Reference;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder(Reference.MOD_ID)
public class Items
{
    @ObjectHolder("small_box")
    public static final SmallBoxItem SMALL_BOX_BLOCK_ITEM = new SmallBoxItem();
}
