/*
 * A concrete container block built once as a shared static INSTANCE. Its properties use the light
 * and spawn hooks from ExperienceContainerBlock, pass 6.0F and 3_600_000.0F to m_60913_, and apply
 * m_60955_. Both drop-experience hooks return false, and capacity comes from Reference rather than
 * from a per-block value.
 */
package net.ixdalix.expcontainer.block;

import net.ixdalix.expcontainer.reference.Reference;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class ReinforcedWoodenContainerBlock extends ExperienceContainerBox {

    public static final ReinforcedWoodenContainerBlock INSTANCE = new ReinforcedWoodenContainerBlock();

    public ReinforcedWoodenContainerBlock() {
        super(Properties
                .m_60939_(Material.f_76279_)
                .m_60953_(ExperienceContainerBlock::defaultLightBehavior)
                .m_60922_(ExperienceContainerBlock::nonSpawning)
                .m_60913_(6.0F, 3_600_000.0F)
                .m_60918_(SoundType.f_56743_)
                .m_60955_()
        );
    }

    /**
     * Returns false regardless of level, stack, tool or player.
     */
    @Override
    public boolean hasDroppedExperienceWithoutSilkTouch(Level level, ItemStack stack, BlockPos pos, BlockState state, Player player) {
        return false;
    }

    @Override
    public boolean hasDroppedExperienceAfterExplode(Level level, BlockPos pos, BlockState state) {
        return false;
    }

    /**
     * Every instance reports the same capacity, taken from Reference.
     */
    @Override
    public int getStorageCapacity() {
        return Reference.getStorageCapacity();
    }
}
