// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override
    public final ItemStack m_6115_(BlockSource source, ItemStack stack) {
        return m_7498_(source, stack);
    }

    /** Throws one item out in front of the dispenser. */
    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        BlockPos front = source.m_7961_().relative(source.m_6414_().m_61143_(DispenserBlock.f_52659_));
        source.m_7727_().m_7967_(new ItemEntity(source.m_7727_(), front.x() + 0.5D, front.y() + 0.5D, front.z() + 0.5D, new ItemStack(stack.m_41720_())));
        stack.m_41774_(1);
        return stack;
    }
}
