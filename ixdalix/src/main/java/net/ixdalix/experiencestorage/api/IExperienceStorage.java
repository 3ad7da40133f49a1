package net.ixdalix.experiencestorage.api;

/**
 * The item tooltip shows the small box's stored amount against this size.
 */
public interface IExperienceStorage
{
    // Returns the storage size of whatever implements this API.
    int getStorageSize();

}
