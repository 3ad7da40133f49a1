/*
 * Builds a light function for block states: the given level while a boolean state property is
 * true, zero otherwise.
 */
package net.ixdalix.expcontainer.register;

import java.util.function.ToIntFunction;

import net.minecraft.class_2680;
import net.minecraft.class_2741;

public class BlockStateLightLevelRegistry {
    public static final ToIntFunction<class_2680> createLightLevelFromBlockState(int lightLevel) {
        return state -> state.method_11654(class_2741.field_12548) ? lightLevel : 0;
    }
}
