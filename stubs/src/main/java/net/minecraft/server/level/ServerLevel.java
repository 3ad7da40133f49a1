// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The world on the server, with what the game does on a player's actions and as time passes. */
public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    /**
     * A player uses the face of the block at the position: the block's use, unless the player
     * sneaks with an item in hand; then, unless that consumed the action, a held block item is
     * placed against the face.
     */
    public InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(face, pos);
        ItemStack stack = player.m_21120_(hand);
        if (!(player.m_6144_() && !stack.isEmpty())) {
            BlockState state = m_8055_(pos);
            InteractionResult result = state.m_60734_().m_6227_(state, this, pos, player, hand, hit);
            if (result.consumesAction()) return result;
        }
        if (stack.m_41720_() instanceof BlockItem item) return item.place(new BlockPlaceContext(player, hand, hit));
        return InteractionResult.PASS;
    }

    /** A player breaks the block: playerWillDestroy, then the block becomes air. */
    public void destroyBlock(Player player, BlockPos pos) {
        BlockState state = m_8055_(pos);
        state.m_60734_().m_5707_(this, pos, state, player);
        m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public void explode(BlockPos center, int radius) {
        new Explosion(this, center, radius).explode();
    }

    /** A redstone signal set or cleared at the position; its neighbours are told. */
    public void setSignal(BlockPos pos, boolean powered) {
        if (powered) signals.add(pos);
        else signals.remove(pos);
        updateNeighborsAt(pos, m_8055_(pos).m_60734_());
    }

    /** Time passes: each scheduled tick that comes due runs, if its block is still there. */
    public void advanceTime(int ticks) {
        for (int i = 0; i < ticks; i++) {
            gameTime++;
            List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time() <= gameTime).toList();
            scheduledTicks.removeAll(due);
            for (ScheduledTick tick : due) {
                BlockState state = m_8055_(tick.pos());
                if (state.m_60713_(tick.block())) tick.block().m_7458_(state, this, tick.pos(), f_46441_);
            }
        }
    }

    /** What a comparator reads from the block. */
    public int getAnalogOutput(BlockPos pos) {
        BlockState state = m_8055_(pos);
        Block block = state.m_60734_();
        return block.m_7278_(state) ? block.m_6782_(state, this, pos) : 0;
    }

    public int getLightEmission(BlockPos pos) {
        return m_8055_(pos).getLightEmission();
    }
}
