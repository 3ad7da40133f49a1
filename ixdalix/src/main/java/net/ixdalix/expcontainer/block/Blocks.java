/*
 * Holds the one SmallBox instance that the registration handlers register.
 */
package net.ixdalix.expcontainer.block;

import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("expcontainer")
public class Blocks {
    @ObjectHolder("small_box")
    public static final SmallBox SMALL_BOX = new SmallBox();
}
