// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    /**
     * Each hand starts with its own air stack, not Minecraft's shared ItemStack.EMPTY.
     */
    private final ItemStack[] hands = {new ItemStack(Items.f_41852_), new ItemStack(Items.f_41852_)};

    protected LivingEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }
}
