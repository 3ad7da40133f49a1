/*
 * Block entity holding a capped pool of experience that moves XP between itself and a player and
 * saves the pool in tag data. Every constructor ends in one that builds the storage, with the
 * capacity defaulting to the Reference value. Transfers are clamped to what is stored or what
 * fits, and any overflow goes back to the player. The write and read methods keep the amount and
 * the cap under the keys XP and MaxXP.
 */
package net.ixdalix.expcontainer.block.entity;

import net.ixdalix.expcontainer.reference.Reference;
import net.ixdalix.expcontainer.util.ExperienceStorage;
import net.ixdalix.expcontainer.util.ExperienceStorageProvider;
import net.ixdalix.expcontainer.util.ExperienceStorageUtil;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ExperienceContainerTileEntity extends TileEntity implements ExperienceStorageProvider {

    private ExperienceStorage storage;

    /**
     * All other constructors end here, so storage is assigned exactly once per instance.
     */
    public ExperienceContainerTileEntity(TileEntityType<? extends ExperienceContainerTileEntity> tileEntityType, int storageCapacity) {
        super(tileEntityType);
        storage = new ExperienceStorage(storageCapacity);
    }

    public ExperienceContainerTileEntity(TileEntityType<? extends ExperienceContainerTileEntity> tileEntityType) {
        this(tileEntityType, Reference.getStorageCapacity());
    }

    public ExperienceContainerTileEntity(int storageCapacity) {
        this(ExperienceContainerTileEntityType.EXPERIENCE_CONTAINER_TILE_ENTITY, storageCapacity);
    }

    public ExperienceContainerTileEntity() {
        this(ExperienceContainerTileEntityType.EXPERIENCE_CONTAINER_TILE_ENTITY, Reference.getStorageCapacity());
    }

    /**
     * Moves up to xp from storage to the player; e.g. 30 stored and xp 50 give remainder -20, so
     * the player gets 30 and storage ends at 0. Negative xp does nothing.
     */
    public void addExperience(PlayerEntity player, int xp) {
        if (xp < 0) {
            return;
        }
        int remainder = storage.getXP() - xp;
        ExperienceStorageUtil.addPlayerXP(player, remainder < 1 ? storage.getXP() : xp);
        storage.subtract(storage.getXP()).sum(remainder < 1 ? 0 : remainder);
    }

    /**
     * Moves xp from the player into storage, capped at the maximum; e.g. max 100, stored 80 and xp
     * 50 give remainder 30, so storage becomes 100 and the player nets -20.
     */
    public void removeExperience(PlayerEntity player, int xp) {
        if (xp < 0) {
            return;
        }
        int remainder = xp + storage.getXP() - storage.getMaxXP();
        // On overflow the storage is first zeroed and then filled to max; otherwise xp is simply
        // added.
        storage.sum(remainder > 0 ? -storage.getXP() : xp).sum(remainder > 0 ? storage.getMaxXP() : 0);
        ExperienceStorageUtil.addPlayerXP(player, -xp);
        // Give back only what did not fit into the storage
        ExperienceStorageUtil.addPlayerXP(player, remainder > 0 ? remainder : 0);
    }

    /**
     * Applies a received tag through the same read path used when loading.
     */
    public void handleUpdateTag(BlockState state, CompoundNBT nbt) {
        this.func_230337_a_(state, nbt);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_74768_a("XP", this.getStorage().getXP());
        nbt.func_74768_a("MaxXP", this.getStorage().getMaxXP());
        return super.func_189515_b(nbt);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // A missing key leaves no stored XP, and a missing MaxXP keeps the current capacity.
        this.getStorage().subtract(this.getStorage().getXP()).sum(nbt.func_74764_b("XP") ? nbt.func_74762_e("XP") : 0);
        // Runs after the amount is restored, and its fallback reads the current cap through
        // getStorageCapacity.
        this.getStorage().setMaxXP(nbt.func_74764_b("MaxXP") ? nbt.func_74762_e("MaxXP") : getStorageCapacity());
    }


    @Override
    public boolean hasExperienceStorage() {
        return storage != null;
    }

    @Override
    public ExperienceStorage getStorage() {
        return storage;
    }


    /**
     * Builds a fresh tag holding the same data as a save.
     */
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    @Override
    public int getStorageCapacity() {
        return storage.getMaxXP();
    }
}
