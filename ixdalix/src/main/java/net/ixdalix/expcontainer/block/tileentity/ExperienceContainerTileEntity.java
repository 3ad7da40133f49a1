/*
 * Holds a count of stored experience and moves it between the block and a player. giveExperience
 * and putExperience each clamp the transfer to the stored amount or to the caller's STORAGE_SIZE,
 * then pass the difference to the player. The count is saved and restored under the "Level" key,
 * which SmallBoxItem also reads from a stack's "BlockEntityTag". Negative amounts are ignored by
 * every mutator.
 */
package net.ixdalix.expcontainer.block.tileentity;

import net.ixdalix.experiencestorage.api.tileentity.IExperienceStorageTileEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ExperienceContainerTileEntity extends TileEntity implements IExperienceStorageTileEntity
{

    private int totalExperience = 0;


    public ExperienceContainerTileEntity(TileEntityType<?> xpContainerTileEntityType)
    {
        super(xpContainerTileEntityType);
    }

    // Drain experience from the block to the entity.
    public void giveExperience(PlayerEntity player, int xp, int STORAGE_SIZE)
    {

        if (xp < 0) { return; }

        // A negative remainder means the request exceeds the store. For example, with 10 stored, a
        // request of 15 gives the player 10 and leaves 0, while a request of 4 gives 4 and leaves
        // 6.
        int remainder = totalExperience - xp;

        player.func_195068_e(remainder < 0 ? totalExperience : xp);

        totalExperience = remainder < 0 ? 0 : remainder;

    }

    // Put experience to the block from the entity.
    public void putExperience(PlayerEntity player, int xp, int STORAGE_SIZE)
    {

        if (xp < 0) { return; }

        // Here the remainder is the overflow beyond capacity. For example, with 90 stored,
        // capacity 100 and 20 offered, the remainder is 10. The store becomes 100, the player is
        // charged 20 and then refunded 10.
        int remainder = xp + totalExperience - STORAGE_SIZE;

        totalExperience = remainder > 0 ? STORAGE_SIZE : xp + totalExperience;

        player.func_195068_e(-xp);
        // Give back only what did not fit into the container.
        if (remainder > 0)
            player.func_195068_e(remainder);

    }

    public void setExperience(int xp, int STORAGE_SIZE)
    {

        if (xp < 0) { return; }

        totalExperience = xp;

    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {

        if(compound == null)
            compound = new CompoundNBT();

        compound.func_74768_a("Level", totalExperience);


        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(CompoundNBT compound)
    {

        super.func_145839_a(compound);
        // A missing "Level" key resets the count to 0 instead of keeping a previous value.
        totalExperience = compound.func_74764_b("Level") ? compound.func_74762_e("Level") : 0;
    }

    public boolean isEmpty()
    {
        return this.totalExperience <= 0;
    }

    public int getTotalXp()
    {
        return totalExperience;
    }
}
