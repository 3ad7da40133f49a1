/*
 * Registers an experience container block with a matching block item, and its block entity type,
 * under identifiers built from a mod id and a name. The block item is registered under the same
 * identifier as the block and is then added as fuel.
 */
package net.ixdalix.expcontainer.register;

import net.ixdalix.expcontainer.block.ExperienceContainerBox;
import net.ixdalix.expcontainer.block.entity.ExperienceContainerBlockEntity;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;

public class ExperienceContainerRegister {
    public static void registerExperienceContainerBox(ExperienceContainerBox box, class_1761 group, String MODID, String blockName) {
        class_2960 IDENTIFIER = new class_2960(MODID, blockName);

        // Rarity, creative group and stack limit all come from the box, so changing them there
        // changes the item.
        class_1792.class_1793 settings = new class_1792.class_1793().method_7894((class_1814) box.getRarity().get()).method_7892(group).method_7889(box.getMaxCountStack());
        class_1747 blockItem = new class_1747(box, settings);

        class_2378.method_10230(class_2378.field_11146, IDENTIFIER, box);
        class_2378.method_10230(class_2378.field_11142, IDENTIFIER, blockItem);

        FuelRegistry.register(blockItem);
    }

    public static void registerExperienceContainerBlockEntityType(class_2591<ExperienceContainerBlockEntity> blockEntityType, String MODID, String blockEntityName) {
        class_2960 IDENTIFIER = new class_2960(MODID, blockEntityName);

        class_2378.method_10230(class_2378.field_11137, IDENTIFIER, blockEntityType);
    }
}
