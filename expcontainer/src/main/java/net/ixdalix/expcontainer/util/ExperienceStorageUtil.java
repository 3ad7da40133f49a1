/*
 * Converts between total experience points and levels with piecewise formulas, and rewrites a
 * player's f_36079_, f_36078_ and f_36080_ fields to match a new total.
 */
package net.ixdalix.expcontainer.util;

import net.minecraft.world.entity.player.Player;

public class ExperienceStorageUtil {

    /**
     * This walks up one level at a time, subtracting each level's cost. For xp 20, the cost of 7
     * leaves 13, then the cost of 9 leaves 4, and 4 is below 11, so it returns 2. Negative input
     * returns 0.
     */
    public static int getLevelFromXP(int xp) {
        int i = 0;
        while (true) {
            int xpToNextLevel = getHowMuchXPForLevel(i);

            if (xp < xpToNextLevel)
                return i;

            i++;
            xp -= xpToNextLevel;
        }
    }

    public static Player addPlayerXP(Player player, int amount) {
        int xp = getPlayerXP(player) + amount;
        // If the new total falls below zero, all three fields are reset to zero instead of holding
        // negative values.
        if (xp < 0) {
            player.f_36079_ = 0;
            player.f_36078_ = 0;
            player.f_36080_ = 0.0F;
            return player;
        }

        player.f_36079_ = xp;
        player.f_36078_ = getLevelFromXP(xp);
        int levelXP = getXPFromLevel(player.f_36078_);
        // The points gained past the start of the level, divided by m_36323_(), become the
        // fractional progress.
        player.f_36080_ = (float)(xp - levelXP) / player.m_36323_();
        return player;
    }

    public static int getPlayerXP(Player player) {
        // This reverses addPlayerXP: the base points for the level plus the progress scaled back
        // by m_36323_() and rounded.
        return getXPFromLevel(player.f_36078_) + Math.round(player.f_36080_ * player.m_36323_());
    }

    /**
     * This gives the cumulative points needed to reach a level; for example, level 2 gives 4 + 12
     * = 16. Levels of 0 or below give 0.
     */
    public static int getXPFromLevel(int level) {
        int p;
        if (level > 0 && level < 16) {
            p = level * level + 6 * level;
        } else if (level > 15 && level < 31) {
            p = (int)(2.5 * level * level - 40.5 * level + 360.0);
        } else if (level > 30) {
            p = (int)(4.5 * level * level - 162.5 * level + 2220.0);
        } else {
            p = 0;
        }
        return p;
    }

    /**
     * This gives the cost of moving from one level to the next, which getLevelFromXP subtracts
     * step by step: 7 at level 0 and 37 at level 15.
     */
    public static int getHowMuchXPForLevel(int level) {
        int p;
        if (level >= 30) {
            p = 112 + (level - 30) * 9;
        } else if (level >= 15) {
            p = 37 + (level - 15) * 5;
        } else {
            p = 7 + level * 2;
        }
        return p;
    }
}
