/*
 * Defines a wooden experience container block: right-clicking it with a netherite ingot asks the
 * parent class to upgrade its contents into the linked reinforced block, and any other click goes
 * to the parent's interaction. The reinforced target is kept in a field set through a chainable
 * setter. Capacity comes from Reference, not from the instance.
 */
package net.ixdalix.expcontainer.block;

import net.ixdalix.expcontainer.api.UpgradeProvider;
import net.ixdalix.expcontainer.block.entity.ExperienceContainerBlockEntity;
import net.ixdalix.expcontainer.reference.Reference;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class WoodenContainerBlock extends ExperienceContainerBox implements UpgradeProvider<ReinforcedWoodenContainerBlock, WoodenContainerBlock> {

    /**
     * upgradeType(...) is never called on this shared instance, so upgradeType() returns null for
     * it.
     */
    public static final WoodenContainerBlock INSTANCE = new WoodenContainerBlock();

    /**
     * Null until upgradeType(...) is called; Boxes sets it right after construction.
     */
    private ReinforcedWoodenContainerBlock upgradeType;

    public WoodenContainerBlock() {
        super(Properties.m_60939_(Material.f_76320_)
                .m_60953_(ExperienceContainerBlock::defaultLightBehavior)
                .m_60922_((state, blockGetter, pos, entityType) -> nonSpawning(state, blockGetter, pos, entityType))
                .m_60918_(SoundType.f_56736_)
                .m_60913_(2.0f, 15.0f)
                .m_60955_());
    }

    @Override
    public InteractionResult onInteract(
            ExperienceContainerBlockEntity containerEntity,
            BlockState blockState,
            Level world,
            BlockPos blockPos,
            Player player,
            InteractionHand interactionHand,
            BlockHitResult blockHitResult
    ) {
        // A new one-item stack is built on each call only so the held stack can be compared with
        // it.
        ItemStack NETHERITE_INGOT_STACK = new ItemStack(Items.f_42418_);
        ItemStack HAND_STACK = player.m_21120_(interactionHand);

        // Because of &&, upgradeStorage runs only when the hand check passes. If upgradeStorage
        // returns false, control falls through to the parent's handling.
        if (HAND_STACK.m_41656_(NETHERITE_INGOT_STACK) && super.upgradeStorage(super.makeInteractEvent(containerEntity, player, blockState, blockPos), this)) {
            if (!player.m_7500_()) HAND_STACK.m_41774_(1);
            world.m_5594_(null, blockPos, SoundEvents.f_12201_, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.SUCCESS;
        }

        return super.onInteract(containerEntity, blockState, world, blockPos, player, interactionHand, blockHitResult);
    }

    /**
     * Both experience-drop checks return true whatever their arguments are.
     */
    @Override
    public boolean hasDroppedExperienceWithoutSilkTouch(Level level, ItemStack stack, BlockPos pos, BlockState state, Player player) {
        return true;
    }

    @Override
    public boolean hasDroppedExperienceAfterExplode(Level world, BlockPos blockPos, BlockState blockState) {
        return true;
    }

    /**
     * Returns this so the setter can be chained onto the constructor, as Boxes does.
     */
    @Override
    public WoodenContainerBlock upgradeType(ReinforcedWoodenContainerBlock upgradeType) {
        this.upgradeType = upgradeType;
        return this;
    }

    @Override
    public ReinforcedWoodenContainerBlock upgradeType() {
        return upgradeType;
    }

    /**
     * Every wooden box reports the same capacity from Reference rather than a per-instance value.
     */
    @Override
    public int getStorageCapacity() {
        return Reference.getStorageCapacity();
    }
}
