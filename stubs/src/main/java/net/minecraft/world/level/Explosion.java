// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** Forge's explosion: every block within the radius is told through onBlockExploded. */
public class Explosion {
    private final Level level;
    private final BlockPos center;
    private final int radius;

    public Explosion(Level level, BlockPos center, int radius) {
        this.level = level;
        this.center = center;
        this.radius = radius;
    }

    public void explode() {
        for (int dx = -radius; dx <= radius; dx++)
            for (int dy = -radius; dy <= radius; dy++)
                for (int dz = -radius; dz <= radius; dz++) {
                    if (dx * dx + dy * dy + dz * dz > radius * radius) continue;
                    BlockPos pos = center.m_142082_(dx, dy, dz);
                    BlockState state = level.m_8055_(pos);
                    if (level.hasBlock(pos)) state.m_60734_().onBlockExploded(state, level, pos, this);
                }
    }
}
