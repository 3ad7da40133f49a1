/*
 * Groups the block entity, player, state and position of one interaction. WoodenContainerBlock
 * builds one through makeInteractEvent to pass to upgradeStorage.
 */
package net.ixdalix.expcontainer.block.provider.interact;

import net.ixdalix.expcontainer.block.entity.ExperienceContainerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public record InteractEvent(
        ExperienceContainerBlockEntity xpContainerBlockEntity,
        Player player,
        BlockState state,
        BlockPos blockPos
) {
}
