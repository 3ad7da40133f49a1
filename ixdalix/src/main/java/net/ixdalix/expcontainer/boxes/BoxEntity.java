/*
 * Stores one int per box, exchanges it with a player's field_7520 value when keep is called, and
 * saves it under the "level" tag key. keep works out the box's new value and the amount handed
 * back to the player, applies both with method_7316, then spawns a class_1303 at the player's
 * coordinates. setExperienceLevel limits writes to the range 0 to MAX_EXPERIENCE_LEVEL, but
 * method_11014 loads the saved value without that check.
 */
package net.ixdalix.expcontainer.boxes;

import net.ixdalix.expcontainer.ExperienceContainer;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;

public class BoxEntity extends class_2586 {
    private int experienceLevel;

    public BoxEntity(class_2591<?> blockEntityType) {
        super(blockEntityType);
    }

    public void keep(class_1657 player, class_1937 world) {
        int remainder, experience;

        // An empty-handed player or a full box makes the player take everything out
        if (player.field_7520 < 1 || getExperienceLevel() >= ExperienceContainer.MAX_EXPERIENCE_LEVEL) {
            experience = ExperienceContainer.DEFAULT_EXPERIENCE_LEVEL;
            remainder = player.field_7520 + getExperienceLevel();
        }
        else {
            // The remainder is the part above the cap. For example, with a cap of 10, a player at
            // 7 and a box at 5, the remainder is 2 and experience is 12, which setExperienceLevel
            // then stores as 10.
            remainder = player.field_7520 + getExperienceLevel() - ExperienceContainer.MAX_EXPERIENCE_LEVEL;
            experience = getExperienceLevel() + player.field_7520;

            if (remainder <= 0) {
                remainder = 0;
            }
        }

        // The player's own value is passed negated first, and remainder is passed second, so the
        // player's result is set from remainder rather than added to what they held.
        player.method_7316(-player.field_7520);
        player.method_7316(remainder);
        setExperienceLevel(experience);
        summonExp(player, world);
    }

    private void summonExp(class_1657 player, class_1937 world) {
        class_1303 orbEntity = new class_1303(class_1299.field_6044, world);
        orbEntity.method_5814(player.field_5987, player.field_6010, player.field_6035);
        world.method_8649(orbEntity);
    }

    @Override
    public class_2487 method_11007(class_2487 tag) {
        if (tag == null) {
            tag = new class_2487();
        }
        tag.method_10569("level", getExperienceLevel());
        return super.method_11007(tag);
    }

    @Override
    public void method_11014(class_2487 tag) {
        // The value is assigned straight to the field, so it skips setExperienceLevel's range
        // check; a missing "level" key gives DEFAULT_EXPERIENCE_LEVEL.
        experienceLevel = tag.method_10545("level") ? tag.method_10550("level") : ExperienceContainer.DEFAULT_EXPERIENCE_LEVEL;
        super.method_11014(tag);
    }

    public void setExperienceLevel(int EXPERIENCE_LVL) {
        // Values below 0 and values above the cap both become MAX_EXPERIENCE_LEVEL, not the
        // nearest bound.
        this.experienceLevel = (EXPERIENCE_LVL <= ExperienceContainer.MAX_EXPERIENCE_LEVEL && EXPERIENCE_LVL >= 0) ? EXPERIENCE_LVL : ExperienceContainer.MAX_EXPERIENCE_LEVEL;
    }

    public int getExperienceLevel() {
        return experienceLevel;
    }
}
