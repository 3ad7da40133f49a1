/*
 * Holds a level count per box and swaps it with the interacting player's field_7520. keep compares
 * both against the box's MAX and either hands the stored count back or absorbs the player's,
 * spawns an entity through summonExp, rewrites the player's levels and stores the new count
 * through setExperienceLevel. Limits come from BoxEntityIdentifier, chosen by the box object
 * passed as obj; the count is saved and loaded under the tag key "level".
 */
package net.ixdalix.expcontainer.box;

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

    public BoxEntity(class_2591<?> type) {
            super(type);
    }

    /**
     * obj must be the box block instance so BoxEntityIdentifier can pick its limits. Example with
     * MAX 30, box 10, player 25: take is false, amount is 5, experienceLevel is 35 and playerLevel
     * is 5; setExperienceLevel clamps 35 to 30. With player 0 and box 10: take is true, the player
     * gets 10 and the box is reset to DEFAULT.
     */
    public void keep(class_1657 player, class_1937 world, Object obj) {
            int playerLevel;
            int experienceLevel;
            // Give the stored levels back when the player has none or the box is full
            boolean take = player.field_7520 < 1 || this.getExperienceLevel() >= BoxEntityIdentifier.identif(obj, ExperienceContainer.mainConfig, BoxEntityIdentifier.VAL.MAX);

            if (take) {
                    experienceLevel = BoxEntityIdentifier.identif(obj, ExperienceContainer.mainConfig, BoxEntityIdentifier.VAL.DEFAULT);
                    playerLevel = player.field_7520 + this.getExperienceLevel();

                    this.summonExp(player, world);
            } else {
                    int amount = (player.field_7520 + this.getExperienceLevel()) - BoxEntityIdentifier.identif(obj, ExperienceContainer.mainConfig, BoxEntityIdentifier.VAL.MAX);
                    experienceLevel = this.getExperienceLevel() + player.field_7520;
                    playerLevel = amount > 0 ? amount : 0;

                    this.summonExp(player, world);
            }

            // Passes the negated current field_7520 first, then playerLevel.
            player.method_7316(-player.field_7520);
            player.method_7316(playerLevel);

            this.setExperienceLevel(experienceLevel, obj);
    }

    /**
     * Spawns one new entity at the coordinates read from the player's field_5987, field_6010 and
     * field_6035.
     */
    public void summonExp(class_1657 player, class_1937 world) {
            class_1303 orbEntity = new class_1303(class_1299.field_6044, world);
            orbEntity.method_5814(player.field_5987, player.field_6010, player.field_6035);
            world.method_8649(orbEntity);
    }
    
    @Override
    public class_2487 method_11007(class_2487 tag) {
            super.method_11007(tag);
            
            if (tag == null) {
                    tag = new class_2487();
            }
            
            tag.method_10569("level", this.getExperienceLevel());
            
            return tag;
    }

    @Override
    public void method_11014(class_2487 tag) {
            super.method_11014(tag);
            
            // A tag without "level" loads as 0.
            this.experienceLevel = tag.method_10545("level") ? tag.method_10550("level") : 0;
    }

    public void setExperienceLevel(int EXPERIENCE_LVL, Object obj) {
            // A value above MAX is stored as MAX.
            this.experienceLevel = EXPERIENCE_LVL <= BoxEntityIdentifier.identif(obj, ExperienceContainer.mainConfig, BoxEntityIdentifier.VAL.MAX) && 
                            EXPERIENCE_LVL >= 0 ? EXPERIENCE_LVL : 
                            BoxEntityIdentifier.identif(obj, ExperienceContainer.mainConfig, BoxEntityIdentifier.VAL.MAX);
	}

    public int getExperienceLevel() {
            return this.experienceLevel;
    
    }
}
