/*
 * Static holder for the type used by the container's no-type constructors.
 */
package net.ixdalix.expcontainer.block.entity;

import net.minecraft.tileentity.TileEntityType;

public class ExperienceContainerTileEntityType {

    public static TileEntityType<ExperienceContainerTileEntity> EXPERIENCE_CONTAINER_TILE_ENTITY;
}
