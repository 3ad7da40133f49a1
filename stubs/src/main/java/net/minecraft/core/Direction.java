// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.core;

import java.util.Arrays;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** Clockwise, seen from above, starting at the yaw of 0. */
    private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public int m_122429_() {
        return stepX;
    }

    public int m_122430_() {
        return stepY;
    }

    public int m_122431_() {
        return stepZ;
    }

    /** Turned a quarter clockwise around the vertical axis; UP and DOWN stay. */
    public Direction getClockWise() {
        return stepY != 0 ? this : HORIZONTALS[(Arrays.asList(HORIZONTALS).indexOf(this) + 1) & 3];
    }

    public static Direction fromYRot(double yRot) {
        return HORIZONTALS[(int) Math.floor(yRot / 90.0D + 0.5D) & 3];
    }
}
