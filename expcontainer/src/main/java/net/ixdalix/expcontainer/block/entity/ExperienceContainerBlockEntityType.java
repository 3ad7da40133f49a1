/*
 * Static holder for the block entity type that the shorter block entity constructors read.
 */
package net.ixdalix.expcontainer.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class ExperienceContainerBlockEntityType {
    public static BlockEntityType<ExperienceContainerBlockEntity> EXPERIENCE_CONTAINER_BLOCK_ENTITY;
}
