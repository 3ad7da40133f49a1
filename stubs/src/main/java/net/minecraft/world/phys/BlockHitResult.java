// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** A click on the face of the block at a position. */
public record BlockHitResult(Direction direction, BlockPos blockPos) {
    public Direction m_82434_() {
        return direction;
    }
}
