// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42418_ = new Item(new Item.Properties().m_41486_());
}
