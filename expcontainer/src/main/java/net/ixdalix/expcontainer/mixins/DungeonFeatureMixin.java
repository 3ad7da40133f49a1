/*
 * Runs after dungeon generation finishes and, in some dungeons, adds a wooden experience container
 * near the dungeon origin holding a random amount of stored experience. It picks a block from a
 * tag, places it, and finds its block entity through ECBEHelper. It then fills the storage and
 * writes the block state again with facing and fill flags. The block has to be placed before the
 * lookup, because the block entity is looked up at that position.
 */
package net.ixdalix.expcontainer.mixins;

import java.util.Random;

import net.ixdalix.expcontainer.api.ECBEHelper;
import net.ixdalix.expcontainer.block.WoodenContainerBlock;
import net.ixdalix.expcontainer.reference.Reference;
import net.ixdalix.expcontainer.util.Identifiers;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2794;
import net.minecraft.class_3103;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_3494;
import net.minecraft.class_5281;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3103.class)
public class DungeonFeatureMixin {
    @Inject(method = "generate", at = @At("TAIL"), cancellable = true)
    public void generate(class_5281 structureWorldAccess, class_2794 chunkGenerator, Random random, class_2338 blockPos, class_3111 defaultFeatureConfig, CallbackInfoReturnable<Boolean> callback) {
        class_3494<class_2248> tag = class_3481.method_15073().method_30210(Identifiers.of("expcontainer", "wooden_small_boxes"));

        // Only one dungeon in three gets a box
        if (random.nextInt(3) != 2)
            return;

        // Every block in the expcontainer:wooden_small_boxes tag must be a WoodenContainerBlock,
        // or this cast fails.
        WoodenContainerBlock containerBlock = (WoodenContainerBlock) tag.method_15142(random);
        int MAX_STORAGE_CAPACITY = Reference.getStorageCapacity();

        // Each horizontal offset is nextInt(2) plus or minus 2, so it lands in {-2, -1, 2, 3}; for
        // example, 1 with sign -1 gives -1. The vertical offset stays 0.
        class_2338 containerBlockPos = blockPos.method_10069(
                random.nextInt(2) + 2 * (random.nextInt(2) == 1 ? 1 : -1),
                0,
                random.nextInt(2) + 2 * (random.nextInt(2) == 1 ? 1 : -1)
        );
        // The stored amount runs from 0 to capacity minus one. A result of 0 leaves HAVE and LIT
        // false below.
        int storageLevel = random.nextInt(MAX_STORAGE_CAPACITY);

        structureWorldAccess.method_8652(containerBlockPos, containerBlock.method_9564(), 2);
        final class_2350[] DIRS = new class_2350[]{class_2350.field_11036, class_2350.field_11034, class_2350.field_11039, class_2350.field_11043, class_2350.field_11035};

        ECBEHelper.getExperienceContainerBlockEntity(structureWorldAccess, containerBlockPos).ifPresent(
            xpContainerBlockEntity -> {
                // If the chosen side is not free, the opposite side is used without a further
                // check.
                class_2350 dir = DIRS[random.nextInt(DIRS.length)];

                // Face the other way when the chosen side is blocked
                if (!structureWorldAccess.method_22347(containerBlockPos.method_10093(dir)))
                    dir = dir.method_10153();

                xpContainerBlockEntity.getStorage().sum(storageLevel);
                structureWorldAccess.method_8652(containerBlockPos,
                        containerBlock.method_9564()
                        .method_11657(WoodenContainerBlock.HAVE, storageLevel > 0)
                        .method_11657(WoodenContainerBlock.LIT, storageLevel > 0)
                        .method_11657(WoodenContainerBlock.FACING, dir),
                2);

                // This makes generate report success even when the dungeon code returned
                // otherwise. It happens only when the block entity was found.
                callback.setReturnValue(true);
            }
        );
    }
}
