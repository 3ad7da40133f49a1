/*
 * Builds a tile entity type from a supplier of experience container tile entities. It copies the
 * valid blocks into an immutable set and names the type with the given location. SMALL_BOX holds
 * the type that SmallBoxTileEntity passes upward.
 */
package net.ixdalix.expcontainer.block.tileentity;

import com.google.common.collect.ImmutableSet;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class ExperienceContainerTileEntityType extends TileEntityType<ExperienceContainerTileEntity>
{

    public static TileEntityType<SmallBoxTileEntity> SMALL_BOX;

    public ExperienceContainerTileEntityType(ResourceLocation LOCATION, Supplier<? extends ExperienceContainerTileEntity> experienceStorageTileEntity, Block ...validBlocks)
    {

        super(experienceStorageTileEntity, ImmutableSet.copyOf(validBlocks), null);
        setRegistryName(LOCATION);

    }
}
