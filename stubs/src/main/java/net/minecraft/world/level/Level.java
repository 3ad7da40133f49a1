// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The blocks, block entities, entities, redstone signals and scheduled ticks of a world. */
public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    public final Random f_46441_ = new Random();
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    protected final Set<BlockPos> signals = new HashSet<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    protected long gameTime;

    protected record ScheduledTick(BlockPos pos, Block block, long time) {
    }

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public Random m_5822_() {
        return f_46441_;
    }

    public boolean hasBlock(BlockPos pos) {
        return blockStates.containsKey(pos);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blockStates.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Sets the state: the old state's onRemove runs, a block entity is made when the new block has
     * one and none is there, and with flag 1 the neighbours are told. False when nothing changed.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60713_(Blocks.AIR)) blockStates.remove(pos);
        else blockStates.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = blockEntities.get(pos);
            if (blockEntity == null) blockEntities.put(pos, entityBlock.m_142194_(pos, state));
            else blockEntity.setBlockState(state);
        }
        if ((flags & 1) != 0) updateNeighborsAt(pos, state.m_60734_());
        return true;
    }

    public void m_46747_(BlockPos pos) {
        blockEntities.remove(pos);
    }

    protected void updateNeighborsAt(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbor = pos.relative(direction);
            BlockState state = m_8055_(neighbor);
            state.m_60734_().m_6861_(state, this, neighbor, block, pos, false);
        }
    }

    /** Tells comparators beside the block; the stand-in world has none. */
    public void m_46717_(BlockPos pos, Block block) {
    }

    /** Whether a redstone signal is set at a neighbouring position. */
    public boolean m_46753_(BlockPos pos) {
        for (Direction direction : Direction.values())
            if (signals.contains(pos.relative(direction))) return true;
        return false;
    }

    /** The block ticks after the delay, unless a tick is already due for it there. */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (scheduledTicks.stream().noneMatch(tick -> tick.pos().equals(pos) && tick.block() == block))
            scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** Sounds go to the players' speakers, which the stand-in has none of. */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
