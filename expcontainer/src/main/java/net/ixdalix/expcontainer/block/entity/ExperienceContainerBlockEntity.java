package net.ixdalix.expcontainer.block.entity;

import net.ixdalix.expcontainer.reference.Reference;
import net.ixdalix.expcontainer.util.ExperienceStorage;
import net.ixdalix.expcontainer.util.ExperienceStorageProvider;
import net.ixdalix.expcontainer.util.ExperienceStorageUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity that owns one ExperienceStorage. The capacity is set at construction and replaced
 * by a saved MaxXP on load.
 */
public class ExperienceContainerBlockEntity extends BlockEntity implements ExperienceStorageProvider {

    private ExperienceStorage storage;

    public ExperienceContainerBlockEntity(
            BlockEntityType<? extends ExperienceContainerBlockEntity> blockEntityType,
            BlockPos blockPos,
            BlockState state,
            int storageCapacity
    ) {
        super(blockEntityType, blockPos, state);
        // XP Storage Initialization
        storage = new ExperienceStorage(storageCapacity);
    }

    public ExperienceContainerBlockEntity(
            BlockEntityType<? extends ExperienceContainerBlockEntity> blockEntityType,
            BlockPos blockPos,
            BlockState state
    ) {
        // With no capacity given, Reference supplies the default.
        this(blockEntityType,blockPos, state, Reference.getStorageCapacity());
    }

    public ExperienceContainerBlockEntity(BlockPos blockPos, BlockState state, int storageCapacity) {
        this(ExperienceContainerBlockEntityType.EXPERIENCE_CONTAINER_BLOCK_ENTITY, blockPos, state, storageCapacity);
    }

    public ExperienceContainerBlockEntity(BlockPos blockPos, BlockState state) {
        this(ExperienceContainerBlockEntityType.EXPERIENCE_CONTAINER_BLOCK_ENTITY, blockPos, state, Reference.getStorageCapacity());
    }

    /**
     * Moves XP from the container to the player, capped at what is stored. Negative amounts are
     * ignored. With 100 stored, asking for 30 gives 30 and leaves 70, while asking for 150 gives
     * 100 and leaves 0.
     */
    public void addExperience(Player player, int xp) {
        if (xp < 0) return;

        // What stays in the container after the requested amount is taken out
        int remainder = storage.getXP() - xp;

        // Give the player the requested XP, or everything stored if that is less
        ExperienceStorageUtil.addPlayerXP(player, remainder < 1 ? storage.getXP() : xp);

        // Empty the container, then put back what is left
        storage.subtract(storage.getXP()).sum(remainder < 1 ? 0 : remainder);
    }

    /**
     * Moves xp from the player into the container and refunds the overflow. With a max of 100, 80
     * stored and 50 asked, the container becomes 100 and the player loses 50, then gets 30 back.
     */
    public void removeExperience(Player player, int xp) {
        if (xp < 0) return;

        // Amount that does not fit into the container
        int remainder = xp + storage.getXP() - storage.getMaxXP();

        // Fill the container to its maximum when the XP does not fit, otherwise add it all
        storage.sum(remainder > 0 ? -storage.getXP() : xp)
                .sum(remainder > 0 ? storage.getMaxXP() : 0);
        ExperienceStorageUtil.addPlayerXP(player, -xp);
        ExperienceStorageUtil.addPlayerXP(player, Math.max(remainder, 0));
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        // Store XP value
        compound.m_128405_("XP", getStorage().getXP());
        // MaxXP is saved so that a capacity other than the default survives reloading.
        compound.m_128405_("MaxXP", getStorage().getMaxXP());
        super.m_183515_(compound);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // Parse values from tag
        getStorage().subtract(getStorage().getXP()).sum(compound.m_128441_("XP") ? compound.m_128451_("XP") : 0);
        getStorage().setMaxXP(compound.m_128441_("MaxXP") ? compound.m_128451_("MaxXP") : getStorageCapacity());
    }

    /**
     * Loads the tag as saving does, so XP and MaxXP in the tag are applied here.
     */
    public void handleUpdateTag(CompoundTag compound) {
        m_142466_(compound);
    }

    /**
     * Every constructor ends in the one that creates the storage, so this is true after
     * construction.
     */
    @Override
    public boolean hasExperienceStorage() {
        return storage != null;
    }

    @Override
    public ExperienceStorage getStorage() {
        return this.storage;
    }

    @Override
    public CompoundTag m_5995_() {
        return save(new CompoundTag());
    }

    @Override
    public int getStorageCapacity() {
        return storage.getMaxXP();
    }
}
