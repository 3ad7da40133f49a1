/*
 * Moves experience between a player and this block's ExperienceStorage when the block is used,
 * then sets the block state's LIT and HAVE properties to whether any experience remains.
 * onInteract reads both totals and picks a direction from player.m_6144_(). It hands the whole
 * amount to the entity's addExperience or removeExperience, plays a sound only when a transfer was
 * attempted, and re-reads the storage before writing the new state. The durability bar colour is a
 * per-instance field with a chainable setter.
 */
package net.ixdalix.expcontainer.block;

import net.ixdalix.expcontainer.block.entity.ExperienceContainerBlockEntity;
import net.ixdalix.expcontainer.util.ExperienceStorage;
import net.ixdalix.expcontainer.util.ExperienceStorageUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class ExperienceContainerBox extends ExperienceContainerBlock {
    /**
     * Stays 0x00FF00 until durabilityBarColor(int) replaces it.
     */
    private int durabilityBarColor = 0x00FF00;

    public ExperienceContainerBox(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult onInteract(ExperienceContainerBlockEntity xpContainerBlockEntity, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Transfers and state updates happen only when level.m_5776_() is false, yet SUCCESS is
        // returned in both cases.
        if (!level.m_5776_()) {
            ExperienceStorage storage = xpContainerBlockEntity.getStorage();
            int containerXP = storage.getXP();
            int playerXP = ExperienceStorageUtil.getPlayerXP(player);
            // With player 0 and container 0, this returns before any sound or state write.
            if (playerXP < 1 && containerXP < 1) return InteractionResult.SUCCESS;
            // A true m_6144_() passes the full container total to addExperience; otherwise the
            // player's full total goes to removeExperience, and only if storage is not full.
            if ((player.m_6144_())) {
                if (!storage.isEmpty()) {
                    xpContainerBlockEntity.addExperience(player, containerXP);
                    super.playSound(level, pos, SoundEvents.f_11871_);
                }
            } else {
                if (!storage.isFull() && (playerXP > 0)) {
                    xpContainerBlockEntity.removeExperience(player, playerXP);
                    super.playSound(level, pos, SoundEvents.f_11871_);
                }
            }
            // Re-read because the earlier value predates the transfer, and the state must match
            // what storage now holds.
            containerXP = xpContainerBlockEntity.getStorage().getXP();

            boolean haveXP = (containerXP > 0);
            level.m_7731_(pos, state
                    .m_61124_(LIT, haveXP)
                    .m_61124_(HAVE, haveXP), 2);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Returns this so calls can be chained.
     */
    @Override
    public ExperienceContainerBlock durabilityBarColor(int color) {
        this.durabilityBarColor = color;
        return this;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public int durabilityBarColor() {
        return this.durabilityBarColor;
    }

}
