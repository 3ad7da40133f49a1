/*
 * Subclass of ReinforcedWoodenContainerBlock with an empty body, so it inherits everything
 * unchanged.
 */
package net.ixdalix.expcontainer.boxes;

import net.ixdalix.expcontainer.block.ReinforcedWoodenContainerBlock;

public class ReinforcedBirchBox extends ReinforcedWoodenContainerBlock {
}
