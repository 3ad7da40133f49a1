package net.ixdalix.experiencestorage.api.util;

public class ExperienceStorageUtil
{

    // Sums the experience cost of each level, starting at 7 and growing by 2 per level.
    public static int getXpFromLevel(int LEVEL)
    {
        int xp = 0,
                xpOneLevel = 7;

        // Example: LEVEL 3 gives 7 + 9 + 11 = 27, and a LEVEL of zero or below gives 0.
        for(int i = 0; i < LEVEL; i++, xpOneLevel += 2)
            xp += xpOneLevel;

        return xp;
    }
}
