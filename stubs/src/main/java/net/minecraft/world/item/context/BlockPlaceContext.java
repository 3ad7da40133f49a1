// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** A player placing the item in a hand against the clicked face. */
public class BlockPlaceContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hit;

    public BlockPlaceContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public Player m_43723_() {
        return player;
    }

    public ItemStack getItemInHand() {
        return player.m_21120_(hand);
    }

    /** The position next to the clicked face, where the block goes. */
    public BlockPos m_8083_() {
        return hit.blockPos().relative(hit.direction());
    }

    public Direction m_43719_() {
        return hit.direction();
    }

    public Direction m_7820_() {
        return Direction.fromYRot(player.yRot);
    }

    public Level m_43725_() {
        return player.f_19853_;
    }
}
