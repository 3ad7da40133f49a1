/*
 * Creates the wood box variants as static blocks and pairs each plain box with a reinforced box of
 * the same wood as its upgrade target. The reinforced boxes are declared first because the plain
 * boxes read them during initialization, and a forward reference would not compile. The jungle,
 * warped and crimson variants also get a durability bar colour, which each plain box shares with
 * its reinforced partner.
 */
package net.ixdalix.expcontainer.boxes;

import net.ixdalix.expcontainer.block.ReinforcedWoodenContainerBlock;
import net.ixdalix.expcontainer.block.WoodenContainerBlock;

public class Boxes {

    /*| Upgrade Types Inst! |*/

    public static final ReinforcedWoodenContainerBlock REINFORCED_OAK_BOX = new ReinforcedWoodenContainerBlock();
    /**
     * These reinforced boxes, like the oak one above, get no durabilityBarColor call.
     */
    public static final ReinforcedWoodenContainerBlock REINFORCED_BIRCH_BOX = new ReinforcedWoodenContainerBlock();
    public static final ReinforcedWoodenContainerBlock REINFORCED_SPRUCE_BOX = new ReinforcedWoodenContainerBlock();
    public static final ReinforcedWoodenContainerBlock REINFORCED_ACACIA_BOX = new ReinforcedWoodenContainerBlock();
    public static final ReinforcedWoodenContainerBlock REINFORCED_DARK_OAK_BOX = new ReinforcedWoodenContainerBlock();
    /**
     * The cast restores the reinforced type on the result of durabilityBarColor.
     */
    public static final ReinforcedWoodenContainerBlock REINFORCED_JUNGLE_BOX = (ReinforcedWoodenContainerBlock) new ReinforcedWoodenContainerBlock().durabilityBarColor(0xF0FD8C);
    public static final ReinforcedWoodenContainerBlock REINFORCED_WARPED_BOX = (ReinforcedWoodenContainerBlock) new ReinforcedWoodenContainerBlock().durabilityBarColor(0x75CDFF);
    public static final ReinforcedWoodenContainerBlock REINFORCED_CRIMSON_BOX = (ReinforcedWoodenContainerBlock) new ReinforcedWoodenContainerBlock().durabilityBarColor(0xF14040);

    /*| Vanilla Wood Types Inst! |*/

    public static final WoodenContainerBlock OAK_BOX = new WoodenContainerBlock().upgradeType(REINFORCED_OAK_BOX);
    public static final WoodenContainerBlock BIRCH_BOX = new WoodenContainerBlock().upgradeType(REINFORCED_BIRCH_BOX);
    public static final WoodenContainerBlock SPRUCE_BOX = new WoodenContainerBlock().upgradeType(REINFORCED_SPRUCE_BOX);
    public static final WoodenContainerBlock ACACIA_BOX = new WoodenContainerBlock().upgradeType(REINFORCED_ACACIA_BOX);
    public static final WoodenContainerBlock DARK_OAK_BOX = new WoodenContainerBlock().upgradeType(REINFORCED_DARK_OAK_BOX);
    /**
     * The cast comes before upgradeType(...) so the setter is called on the wooden type. The
     * colour matches REINFORCED_JUNGLE_BOX.
     */
    public static final WoodenContainerBlock JUNGLE_BOX = ((WoodenContainerBlock) new WoodenContainerBlock().durabilityBarColor(0xF0FD8C)).upgradeType(REINFORCED_JUNGLE_BOX);
    public static final WoodenContainerBlock WARPED_BOX = ((WoodenContainerBlock) new WoodenContainerBlock().durabilityBarColor(0x75CDFF)).upgradeType(REINFORCED_WARPED_BOX);
    public static final WoodenContainerBlock CRIMSON_BOX = ((WoodenContainerBlock) new WoodenContainerBlock().durabilityBarColor(0xF14040)).upgradeType(REINFORCED_CRIMSON_BOX);

}
