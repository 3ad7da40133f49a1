/*
 * Registers one UseBlockCallback listener that passes a use on a BoxEntity to keep, but only when
 * world.field_9236 is false, the hand is field_5808 and the held item's name reads "Air". Every
 * other case returns field_5811 and leaves the box untouched.
 */
package net.ixdalix.expcontainer.event;

import net.ixdalix.expcontainer.boxes.BoxEntity;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_2586;

public class EventInitor {
    public static void init() {
        UseBlockCallback.EVENT.register((playerEntity, world, hand, hit) -> {

            if (world.field_9236) { return class_1269.field_5811; }
            if (hand != class_1268.field_5808) { return class_1269.field_5811; }
            if (!playerEntity.method_6047().method_7909().method_7848().getString().equals("Air")) { return class_1269.field_5811; }

            class_2586 be = world.method_8321(hit.method_17777());
            // instanceof is false for null, so a position with no block entity also falls through
            // to field_5811.
            if (be instanceof BoxEntity) {
                ((BoxEntity)be).keep(playerEntity, world);
                return class_1269.field_5812;
            }

            return class_1269.field_5811;
        });
    }
}
