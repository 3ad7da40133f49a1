/*
 * Declares upgradeType twice: one returns a CB block, the other maps a CB to an S.
 */
package net.ixdalix.expcontainer.api;

import net.ixdalix.expcontainer.block.ExperienceContainerBlock;

public interface UpgradeProvider<CB extends ExperienceContainerBlock, S>  {


    CB upgradeType();

    S upgradeType(CB block);
}
