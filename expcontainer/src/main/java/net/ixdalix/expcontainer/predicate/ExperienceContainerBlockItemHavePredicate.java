package net.ixdalix.expcontainer.predicate;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_638;

public class ExperienceContainerBlockItemHavePredicate {
	// 1 when the stored block entity data holds a positive XP amount, otherwise 0
	public static float predicate(class_1799 itemStack, class_638 clientWorld, class_1309 livingEntity) {
		// This can be null when the stack carries no "BlockEntityTag".
		class_2487 nbtCompound = itemStack.method_7941("BlockEntityTag");
		// A missing tag or XP key counts as empty.
		if (nbtCompound == null || !nbtCompound.method_10545("XP")) {
			return 0f;
		}

		// Zero or negative XP also gives 0.
		return nbtCompound.method_10550("XP") > 0 ? 1f : 0f;
	}
}
