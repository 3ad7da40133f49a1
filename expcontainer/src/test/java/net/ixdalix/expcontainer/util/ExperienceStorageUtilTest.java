/*
 * Tests the conversions between levels and total XP, and setting a player's XP through level and
 * progress.
 */
package net.ixdalix.expcontainer.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class ExperienceStorageUtilTest {
    @Test
    void levelsAndXPAgreeAcrossTheThreeCostBands() {
        // Expected totals fit L*L+6L up to level 16 and 2.5L*L-40.5L+360 above it, so 16 gives 352
        // and 31 gives 1507. Single-level costs fit 2L+7 (15 gives 37) and 5L-38 (30 gives 112).
        assertEquals(0, ExperienceStorageUtil.getXPFromLevel(0));
        assertEquals(16, ExperienceStorageUtil.getXPFromLevel(2));
        assertEquals(352, ExperienceStorageUtil.getXPFromLevel(16));
        assertEquals(1507, ExperienceStorageUtil.getXPFromLevel(31));
        assertEquals(37, ExperienceStorageUtil.getHowMuchXPForLevel(15));
        assertEquals(112, ExperienceStorageUtil.getHowMuchXPForLevel(30));
        // An amount just short of a level's total stays at the lower level, so 351 is still level
        // 15.
        assertEquals(2, ExperienceStorageUtil.getLevelFromXP(20));
        assertEquals(15, ExperienceStorageUtil.getLevelFromXP(351));
        assertEquals(16, ExperienceStorageUtil.getLevelFromXP(352));
        assertEquals(31, ExperienceStorageUtil.getLevelFromXP(1507));
    }

    @Test
    void playerXPIsSetAsLevelAndProgressAndNeverBelowZero() {
        Player player = new Player(new ServerLevel(), 0, 0, 0);
        // 605 XP is level 20 (550) with 55 over. Going from level 20 to 21 costs 62, so progress
        // is 55/62.
        ExperienceStorageUtil.addPlayerXP(player, 605);
        assertEquals(20, player.f_36078_);
        assertEquals(55.0F / 62.0F, player.f_36080_);
        assertEquals(605, ExperienceStorageUtil.getPlayerXP(player));

        // Taking 606 from 605 would reach -1, and the expected result is level 0 with a total of
        // 0.
        ExperienceStorageUtil.addPlayerXP(player, -606);
        assertEquals(0, player.f_36078_);
        assertEquals(0, ExperienceStorageUtil.getPlayerXP(player));
    }
}
