// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/** The dispenser that fires: its level and position. */
public record BlockSource(ServerLevel level, BlockPos pos) {
    public BlockPos m_7961_() {
        return pos;
    }

    public ServerLevel m_7727_() {
        return level;
    }

    public BlockState m_6414_() {
        return level.m_8055_(pos);
    }
}
