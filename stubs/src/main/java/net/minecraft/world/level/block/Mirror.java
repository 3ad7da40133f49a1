// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors a direction: a half turn across the mirror's axis. */
    public Rotation m_54846_(Direction direction) {
        boolean flipped = this == FRONT_BACK ? direction.m_122429_() != 0 : this == LEFT_RIGHT && direction.m_122431_() != 0;
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
