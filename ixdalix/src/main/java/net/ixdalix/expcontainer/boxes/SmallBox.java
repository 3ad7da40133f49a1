/*
 * Box block whose three overridden methods forward to Box's activate, broke and createBlockEntity,
 * each passing this. BoxEntityIdentifier checks instanceof SmallBox to select config rows 0 and 1,
 * so this instance decides the limits of the BoxEntity it creates. The constructor hands Box a
 * material, the Fabric axe tool tag, a sound group and two float values.
 */
package net.ixdalix.expcontainer.boxes;

import net.ixdalix.expcontainer.box.Box;
import net.fabricmc.fabric.api.tools.FabricToolTags;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_3965;

public class SmallBox extends Box implements class_2343 {
    public SmallBox() {
        super(class_3614.field_15932, FabricToolTags.AXES, class_2498.field_11547, 15.0F, 2.0F);
    }

    public boolean method_9534(class_2680 state, class_1937 world, class_2338 blockPos, class_1657 player, class_1268 hand, class_3965 blockHitResult) {
        return super.activate(state, world, blockPos, player, hand, blockHitResult, this);
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        super.broke(world, pos, state, player, this);
    }

    public class_2586 method_10123(class_1922 view) {
        return super.createBlockEntity(view, this);
    }
}
