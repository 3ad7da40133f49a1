package net.ixdalix.expcontainer.api;

import net.ixdalix.expcontainer.block.ExperienceContainerBlock;

/**
 * Enables Experience Container blocks to have a customizable Durability bar
 */
public interface ColorDurabilityBarProvider {

    /**
     * Sets the Color to a specified Color Model HEX
     * @param colorHex In HEX format
     */
    ExperienceContainerBlock durabilityBarColor(int colorHex);

    /**
     * @return The Hex of a specified Container Durability Bar
     */
    int durabilityBarColor();
}
