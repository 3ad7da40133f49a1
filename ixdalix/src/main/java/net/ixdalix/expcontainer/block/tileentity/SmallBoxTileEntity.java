/*
 * Small box tile entity bound to the SMALL_BOX type.
 */
package net.ixdalix.expcontainer.block.tileentity;

public class SmallBoxTileEntity extends ExperienceContainerTileEntity
{

    public SmallBoxTileEntity()
    {
        super(ExperienceContainerTileEntityType.SMALL_BOX);
    }
}
