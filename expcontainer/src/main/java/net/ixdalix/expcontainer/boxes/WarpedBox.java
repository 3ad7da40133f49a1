/*
 * Wooden container block whose upgradeType override returns Boxes.REINFORCED_WARPED_BOX as the
 * block it upgrades into.
 */
package net.ixdalix.expcontainer.boxes;

import net.ixdalix.expcontainer.block.ReinforcedWoodenContainerBlock;
import net.ixdalix.expcontainer.block.WoodenContainerBlock;

public class WarpedBox extends WoodenContainerBlock {
	@Override
	public ReinforcedWoodenContainerBlock upgradeType() {
		return Boxes.REINFORCED_WARPED_BOX;
	}
}
