/*
 * Integration tests that build a fresh Game in a temporary directory before each test and drive
 * one box at BOX through placement, use, redstone, breaking, explosions, comparator reads and
 * block-entity saving. Assertions check the block state flags, the XP saved in the block entity's
 * tag, the player's XP, dropped items and the XP carried by dropped orbs. The numbers follow from
 * a capacity of 1395 XP, the config default of 30 levels, and the 0.8 factor in
 * ExperienceContainerBlock.
 */
package net.ixdalix.expcontainer;

import static net.ixdalix.expcontainer.Game.BOX;
import static net.ixdalix.expcontainer.block.ExperienceContainerBlock.FACING;
import static net.ixdalix.expcontainer.block.ExperienceContainerBlock.HAVE;
import static net.ixdalix.expcontainer.block.ExperienceContainerBlock.LIT;
import static net.ixdalix.expcontainer.block.ExperienceContainerBlock.LOCKED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.ixdalix.expcontainer.util.ExperienceStorageUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class BoxIT {
    /**
     * JUnit injects a new directory for each test, so no world data carries over between tests.
     */
    @TempDir
    Path gameDirectory;
    Game game;

    @BeforeEach
    void start() throws Exception {
        game = new Game(gameDirectory);
    }

    /**
     * Filling with 2000 into a box that holds at most 1395 leaves the player 2000 - 1395 = 605.
     */
    @Test
    void depositPutsThePlayersXPInUpToCapacity() {
        game.place("oak_small_box");
        game.fill(2000);
        assertEquals(1395, game.saved().m_128451_("XP"));
        assertEquals(605, game.playerXP());
        assertTrue(game.is(LIT));
        assertTrue(game.is(HAVE));
    }

    /**
     * A use on the FACING face with nothing to move still returns SUCCESS and leaves the state as
     * placed. A NORTH hit passes before onInteract, so the player's 50 XP stays.
     */
    @Test
    void otherFacesPassAndNothingToMoveChangesNothing() {
        game.place("oak_small_box");
        BlockState placed = game.level.m_8055_(BOX);
        assertEquals(InteractionResult.SUCCESS, game.use(Direction.UP));
        assertEquals(placed, game.level.m_8055_(BOX));
        ExperienceStorageUtil.addPlayerXP(game.player, 50);
        assertEquals(InteractionResult.PASS, game.use(Direction.NORTH));
        assertEquals(0, game.saved().m_128451_("XP"));
        assertEquals(50, game.playerXP());
    }

    /**
     * While sneaking, the 100 stored goes back in full, and LIT and HAVE clear without any delay.
     */
    @Test
    void withdrawWhileSneakingGivesAllStoredXPBack() {
        game.place("oak_small_box");
        game.fill(100);
        game.player.setShiftKeyDown(true);
        game.use(Direction.UP);
        assertEquals(100, game.playerXP());
        assertEquals(0, game.saved().m_128451_("XP"));
        assertFalse(game.is(LIT));
        assertFalse(game.is(HAVE));
    }

    /**
     * Light is 8 only while the box is lit and unlocked. Locking is immediate; unlocking waits for
     * the delay of 4 that m_6861_ schedules, so LOCKED is still true until time advances.
     */
    @Test
    void redstoneLocksTheBoxWhichThenIgnoresUseAndGivesNoLight() {
        game.place("oak_small_box");
        game.fill(100);
        assertEquals(8, game.level.getLightEmission(BOX));
        game.level.setSignal(BOX.relative(Direction.EAST), true);
        assertTrue(game.is(LOCKED));
        assertEquals(0, game.level.getLightEmission(BOX));
        game.player.setShiftKeyDown(true);
        // A locked box returns SUCCESS without calling onInteract, so the sneaking withdrawal
        // moves nothing.
        assertEquals(InteractionResult.SUCCESS, game.use(Direction.UP));
        assertEquals(100, game.saved().m_128451_("XP"));

        game.level.setSignal(BOX.relative(Direction.EAST), false);
        assertTrue(game.is(LOCKED));
        game.level.advanceTime(4);
        assertFalse(game.is(LOCKED));
        assertEquals(8, game.level.getLightEmission(BOX));
    }

    /**
     * Runs once in survival and once in creative. The upgrade keeps FACING UP and the 100 XP, and
     * uses up one of the two held items only outside creative.
     */
    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void netheriteIngotUpgradesAWoodenBoxKeepingFacingAndXP(boolean creative) {
        game.place("jungle_small_box");
        game.fill(100);
        game.player.creative = creative;
        ItemStack ingots = new ItemStack(Items.f_42418_, 2);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, ingots);
        game.use(Direction.UP);
        BlockState state = game.level.m_8055_(BOX);
        assertTrue(state.m_60713_(game.block("reinforced_jungle_small_box")));
        assertEquals(Direction.UP, state.m_61143_(FACING));
        assertEquals(100, game.saved().m_128451_("XP"));
        assertEquals(creative ? 2 : 1, ingots.getCount());
    }

    /**
     * The drop carries BlockEntityTag XP 100 and MaxXP 1395, plus a BlockStateTag with lit and
     * have set to "true". Placing it again restores the XP and, through m_6402_, both flags.
     */
    @Test
    void creativeBreakDropsTheItemWithItsXPWhichPlacingRestores() {
        game.place("oak_small_box");
        game.fill(100);
        game.player.creative = true;
        game.level.destroyBlock(game.player, BOX);
        assertTrue(game.level.m_8055_(BOX).m_60713_(Blocks.AIR));
        assertNull(game.level.m_7702_(BOX));
        ItemStack drop = ((ItemEntity) game.level.getEntities().get(0)).getItem();
        // Exactly one entity exists, the box item, so the creative break drops no orbs.
        assertEquals(1, game.level.getEntities().size());
        assertEquals(game.item("oak_small_box"), drop.m_41720_());
        assertEquals(100, drop.m_41737_("BlockEntityTag").m_128451_("XP"));
        assertEquals(1395, drop.m_41737_("BlockEntityTag").m_128451_("MaxXP"));
        assertEquals("true", drop.m_41737_("BlockStateTag").getString("lit"));
        assertEquals("true", drop.m_41737_("BlockStateTag").getString("have"));

        game.place(drop);
        assertEquals(100, game.saved().m_128451_("XP"));
        assertTrue(game.is(LIT));
        assertTrue(game.is(HAVE));
    }

    /**
     * 101 stored times 0.8 is 80.8, which is truncated to 80.
     */
    @Test
    void survivalBreakDropsFourFifthsOfAWoodenBoxsXPAsOrbs() {
        game.place("oak_small_box");
        game.fill(101);
        game.level.destroyBlock(game.player, BOX);
        assertEquals(80, game.orbsXP());
        assertNull(game.level.m_7702_(BOX));
    }

    /**
     * The enchanted item stays in the hand for both breaks, and orbsXP is still 0 after them.
     */
    @Test
    void survivalBreakWithSilkTouchOrOfAReinforcedBoxDropsNoXP() {
        game.place("oak_small_box");
        game.fill(101);
        ItemStack pickaxe = new ItemStack(Items.f_42418_);
        pickaxe.enchant(Enchantments.f_44985_, 1);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, pickaxe);
        game.level.destroyBlock(game.player, BOX);
        game.place("reinforced_oak_small_box");
        game.fill(101);
        game.level.destroyBlock(game.player, BOX);
        assertEquals(0, game.orbsXP());
    }

    /**
     * The wooden box explodes into 80 (101 × 0.8, truncated). The total is still 80 after the
     * reinforced box explodes, so that explosion added none.
     */
    @Test
    void explosionDropsFourFifthsOfAWoodenBoxsXPAndNoneOfAReinforcedOne() {
        game.place("oak_small_box");
        game.fill(101);
        game.level.explode(BOX, 1);
        assertEquals(80, game.orbsXP());
        assertTrue(game.level.m_8055_(BOX).m_60713_(Blocks.AIR));
        assertNull(game.level.m_7702_(BOX));

        game.place("reinforced_oak_small_box");
        game.fill(101);
        game.level.explode(BOX, 1);
        assertEquals(80, game.orbsXP());
        assertNull(game.level.m_7702_(BOX));
    }

    /**
     * With 1395 as capacity, 1 XP reads 1 and 698 XP reads 2 (698/1395 × 3 + 1 = 2.5, truncated).
     * Filling to capacity reads 3 + 1 = 4.
     */
    @Test
    void comparatorReadsZeroWhenEmptyThenOneToFourByFill() {
        game.place("oak_small_box");
        assertEquals(0, game.level.getAnalogOutput(BOX));
        game.fill(1);
        assertEquals(1, game.level.getAnalogOutput(BOX));
        game.fill(697);
        assertEquals(2, game.level.getAnalogOutput(BOX));
        game.fill(2000);
        assertEquals(4, game.level.getAnalogOutput(BOX));
    }

    /**
     * The first position is far enough below for the clicked face to win. The second is within 1.5
     * below, so the box faces opposite the player's horizontal direction, which with yRot 180 is
     * SOUTH. The powered neighbour also makes it start locked.
     */
    @Test
    void placementFacesTheClickedFaceFromAboveOrFarBelowElseThePlayer() {
        game.player.setPos(0.5, -2, 0.5);
        game.place("oak_small_box");
        assertEquals(Direction.UP, game.level.m_8055_(BOX).m_61143_(FACING));
        game.level.destroyBlock(game.player, BOX);

        game.player.setPos(0.5, -1, 2.5);
        game.player.yRot = 180;
        game.level.setSignal(new BlockPos(1, 0, 0), true);
        game.place("oak_small_box");
        BlockState state = game.level.m_8055_(BOX);
        assertEquals(Direction.SOUTH, state.m_61143_(FACING));
        assertTrue(state.m_61143_(LOCKED));

        // Rotation and mirroring act only on FACING: SOUTH turned clockwise is WEST, and mirrored
        // LEFT_RIGHT it is NORTH.
        assertEquals(Direction.WEST, state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_90).m_61143_(FACING));
        assertEquals(Direction.NORTH, state.m_60734_().m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(FACING));
    }

    /**
     * Overwriting MaxXP with 500 before loading shows that MaxXP is read from the tag rather than
     * reset to the capacity. The update tag from the live box, now at 300 XP, then replaces the
     * fresh entity's 250.
     */
    @Test
    void blockEntitySavesXPAndMaxXPAndAFreshOneLoadsThemThenTakesTheUpdateTag() {
        game.place("oak_small_box");
        game.fill(250);
        CompoundTag saved = game.saved();
        saved.m_128405_("MaxXP", 500);
        var fresh = game.loader.blockEntityTypes.getValue(Game.id("experience_container_block_entity")).create(BOX, game.level.m_8055_(BOX));
        fresh.m_142466_(saved);
        CompoundTag reloaded = fresh.save(new CompoundTag());
        assertEquals(250, reloaded.m_128451_("XP"));
        assertEquals(500, reloaded.m_128451_("MaxXP"));

        game.fill(50);
        fresh.handleUpdateTag(game.level.m_7702_(BOX).m_5995_());
        assertEquals(300, fresh.save(new CompoundTag()).m_128451_("XP"));
    }
}
