/*
 * Before an explosion applies its effects, each experience container among the blast's affected
 * positions gets to react through onBlockExploded. The explosion's world and its position list are
 * read through shadowed fields.
 */
package net.ixdalix.expcontainer.mixins;

import java.util.List;

import net.ixdalix.expcontainer.block.ExperienceContainerBlock;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1927.class)
public class ExplosionMixin {
    @Final @Shadow private class_1937 field_9187;
    @Final @Shadow private List<class_2338> field_9188;

    /**
     * Injecting at HEAD means each position still holds its pre-explosion block when it is
     * checked, so containers are seen before the explosion's own code runs.
     */
    @Inject(method = "affectWorld", at = @At("HEAD"))
    private void affectWorld(CallbackInfo callback) {
        field_9188.forEach(pos -> {
            class_2680 state = field_9187.method_8320(pos);
            class_2248 block = state.method_26204();

            if (block != null && block instanceof ExperienceContainerBlock) {
                ((ExperienceContainerBlock) block).onBlockExploded(state, field_9187, pos);
            }
        });
    }
}
