/*
 * Dispenses one level's worth of stored experience from an experience container item. It reads the
 * XP count from the item's BlockEntityTag, spawns an experience orb in front of the dispenser, and
 * writes the reduced count back into the same stack. The stack itself is returned, so the item
 * stays in the dispenser and loses one level step on each activation. Any other item is returned
 * untouched.
 */
package net.ixdalix.expcontainer.block.dispenser;

import net.ixdalix.expcontainer.block.ExperienceContainerBlock;
import net.ixdalix.expcontainer.util.ExperienceStorageUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class ExperienceContainerDispenserBehavior {
    /**
     * Each call builds a new anonymous behavior and runs it at once through m_6115_.
     */
    public static ItemStack defaultBehavior(BlockSource pSource, ItemStack pItem) {
        return new DefaultDispenseItemBehavior() {
            @Override
            public ItemStack m_7498_(BlockSource pSource, ItemStack pStack) {
                // Non-block items, and blocks other than ExperienceContainerBlock, go straight to
                // the final return, because this override replaces the default dispensing.
                if (pStack.m_41720_() instanceof BlockItem blockItem) {
                    if (blockItem.m_40614_() instanceof ExperienceContainerBlock) {
                        int xp = 0;
                        int levels = 0;

                        CompoundTag containerBlockItemTag;

                        // A stack with no BlockEntityTag, or with no XP key, is handed back and
                        // nothing is emitted.
                        if ((containerBlockItemTag = pStack.m_41737_("BlockEntityTag")) == null)
                            return pStack;
                        if (!containerBlockItemTag.m_128441_("XP"))
                            return pStack;

                        xp = containerBlockItemTag.m_128451_("XP");
                        levels = ExperienceStorageUtil.getLevelFromXP(xp);
                        // When the stored XP is below one level, nothing is emitted and the
                        // leftover stays in the item.
                        if (levels < 1)
                            return pStack;

                        // The orb carries the XP of the top level step. For example, at level 3 it
                        // gets getXPFromLevel(3) minus getXPFromLevel(2).
                        int decrementXP = levels == 1 ?
                                ExperienceStorageUtil.getXPFromLevel(1) :
                                ExperienceStorageUtil.getXPFromLevel(levels) - ExperienceStorageUtil.getXPFromLevel(levels - 1);

                        int remainderXP = xp - decrementXP;
                        double x;
                        double y;
                        double z;
                        BlockPos blockpos = pSource.m_7961_();
                        ServerLevel serverlevel = pSource.m_7727_();
                        Direction dir = pSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
                        // The orb starts at the centre of the block the dispenser faces: the
                        // dispenser's position, offset by the facing direction, plus 0.5 on each
                        // axis.
                        x = blockpos.m_142082_(dir.m_122429_(), dir.m_122430_(), dir.m_122431_()).m_123341_() + 0.5D;
                        y = blockpos.m_142082_(dir.m_122429_(), dir.m_122430_(), dir.m_122431_()).m_123342_() + 0.5D;
                        z = blockpos.m_142082_(dir.m_122429_(), dir.m_122430_(), dir.m_122431_()).m_123343_() + 0.5D;

                        // Speed ranges from 1.0 up to just under 1.05.
                        double speed = 1.0D + serverlevel.f_46441_.nextDouble() * 0.05;

                        // The velocity is built from the facing direction, three Gaussian samples
                        // scaled by 0.0075, and speed on all three axes.
                        Vec3 velVec = new Vec3(dir.m_122429_(), dir.m_122430_(), dir.m_122431_())
                                .m_82541_()
                                .m_82520_(
                                        serverlevel.f_46441_.nextGaussian() * 0.0075,
                                        serverlevel.f_46441_.nextGaussian() * 0.0075,
                                        serverlevel.f_46441_.nextGaussian() * 0.0075
                                )
                                .m_82542_(speed, speed, speed);

                        ExperienceOrb orb = new ExperienceOrb(serverlevel, x, y, z, decrementXP);
                        orb.m_20256_(velVec);
                        serverlevel.m_7967_(orb);

                        // Writing the remainder back and re-attaching the tag is the step that
                        // drains the item.
                        containerBlockItemTag.m_128405_("XP", remainderXP);
                        pStack.m_41700_("BlockEntityTag", containerBlockItemTag);
                    }
                }

                return pStack;
            }
        }.m_6115_(pSource, pItem);
    }
}
