package net.ixdalix.experiencestorage.api.tileentity;

/**
 * The container also treats a negative total as empty.
 */
public interface IExperienceStorageTileEntity
{

    /* Empty is defined as having 0 xp stored in the container. */
    boolean isEmpty();

    /* Returns total experience stored in container. */
    int getTotalXp();

}
