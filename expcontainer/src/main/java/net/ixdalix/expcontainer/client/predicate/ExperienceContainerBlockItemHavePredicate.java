/*
 * Returns 1 when the stack's BlockEntityTag compound exists, passes the m_128441_ check for "XP"
 * and holds an "XP" int above 0, and 0 otherwise, so the client can tell filled box items from
 * empty ones.
 */
package net.ixdalix.expcontainer.client.predicate;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExperienceContainerBlockItemHavePredicate {
    public static float xpPredicate(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
        CompoundTag compoundtag = stack.m_41737_("BlockEntityTag");
        // A missing compound short-circuits to 0 before any "XP" lookup, and an XP of 0 or less
        // also gives 0.
        return compoundtag != null && compoundtag.m_128441_("XP") ? compoundtag.m_128451_("XP") > 0 ? 1 : 0 : 0;
    }

}
