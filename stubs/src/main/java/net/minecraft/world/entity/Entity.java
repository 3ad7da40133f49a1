// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public final Level f_19853_;
    private Vec3 position;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean shiftKeyDown;
    /** The yaw in degrees: 0 looks south, 90 west. */
    public float yRot;

    protected Entity(Level level, double x, double y, double z) {
        this.f_19853_ = level;
        this.position = new Vec3(x, y, z);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }
}
