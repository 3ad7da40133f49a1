/*
 * A contract for objects that expose an ExperienceStorage, its capacity and whether one is
 * present.
 */
package net.ixdalix.expcontainer.util;

public interface ExperienceStorageProvider {

    int getStorageCapacity();

    boolean hasExperienceStorage();

    ExperienceStorage getStorage();
}
