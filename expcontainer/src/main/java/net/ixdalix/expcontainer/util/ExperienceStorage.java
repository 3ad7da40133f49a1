package net.ixdalix.expcontainer.util;

/**
 * The XP held by a container and its capacity. Plain arithmetic: callers keep the amount in range.
 */
public class ExperienceStorage {
    private int xp;
    private int maxXP;

    public ExperienceStorage(int maxXP) {
        this.maxXP = maxXP;
    }

    public int getXP() {
        return xp;
    }

    public int getMaxXP() {
        return maxXP;
    }

    public void setMaxXP(int maxXP) {
        this.maxXP = maxXP;
    }

    /**
     * Adds xp, which may be negative, and returns this storage for chaining.
     */
    public ExperienceStorage sum(int xp) {
        this.xp += xp;
        return this;
    }

    public ExperienceStorage subtract(int xp) {
        this.xp -= xp;
        return this;
    }

    public boolean isEmpty() {
        return xp <= 0;
    }

    public boolean isFull() {
        return xp >= maxXP;
    }
}
