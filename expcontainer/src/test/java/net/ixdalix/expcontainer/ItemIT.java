/*
 * Integration tests of box items in a loaded game. Each test gets a new Game in a fresh temporary
 * folder and builds stacks whose BlockEntityTag holds XP and MaxXP. The tests then check the
 * block's tooltip, dispensing a box item, and burn times.
 */
package net.ixdalix.expcontainer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.BaseComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemIT {
    @TempDir
    Path gameDirectory;
    Game game;

    @BeforeEach
    void start() throws Exception {
        game = new Game(gameDirectory);
    }

    /**
     * Builds a box item stack with XP and MaxXP in a tag stored under BlockEntityTag, which the
     * tooltip and the dispenser read.
     */
    ItemStack holding(String box, int xp, int maxXP) {
        ItemStack stack = new ItemStack(game.item(box));
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("XP", xp);
        tag.m_128405_("MaxXP", maxXP);
        stack.m_41700_("BlockEntityTag", tag);
        return stack;
    }

    /**
     * Collects the lines that the block's m_5871_ adds for the stack, passing null as the second
     * argument.
     */
    List<Component> tooltip(String box, ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        game.block(box).m_5871_(stack, null, lines, TooltipFlag.Default.NORMAL);
        return lines;
    }

    @Test
    void tooltipShowsPercentLevelsAndXPInTheBoxsColour() {
        // 250 of 1000 is 25%. The level counts fit totals of L*L+6L up to level 16 and
        // 2.5L*L-40.5L+360 above it. So 250 lies between 247 (13) and 280 (14), and 1000 between
        // 997 (26) and 1089 (27).
        List<Component> lines = tooltip("jungle_small_box", holding("jungle_small_box", 250, 1000));
        assertEquals(List.of("25%", " 13 of 26 levels", " 250 of 1000 XP"), lines.stream().map(Component::getString).toList());
        // The percentage line is coloured as a whole, while on the XP line only the first sibling
        // carries the colour.
        assertEquals(0xF0FD8C, lines.get(0).getStyle().getColor());
        assertEquals(0xF0FD8C, ((BaseComponent) lines.get(2)).getSiblings().get(0).getStyle().getColor());

        // A stack with no tag reads as empty, with the default capacity of 1395, the total for 30
        // levels.
        lines = tooltip("reinforced_oak_small_box", new ItemStack(game.item("reinforced_oak_small_box")));
        assertEquals(List.of("0%", " 0 of 30 levels", " 0 of 1395 XP"), lines.stream().map(Component::getString).toList());
        assertEquals(0x00FF00, lines.get(0).getStyle().getColor());
    }

    @Test
    void dispenserShootsTheTopLevelsXPAsOneOrbAndKeepsTheRest() {
        // The dispenser at x 5 faces EAST, so the orb is expected at the centre of the next block,
        // x 6.5.
        BlockPos dispenser = new BlockPos(5, 0, 0);
        game.level.m_7731_(dispenser, Blocks.DISPENSER.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST), 3);
        ItemStack stack = holding("oak_small_box", 100, 1395);
        // The same stack comes back, changed in place, and its count stays at 1.
        assertSame(stack, DispenserBlock.dispenseFrom(game.level, dispenser, stack));
        ExperienceOrb orb = (ExperienceOrb) game.level.getEntities().get(0);
        // 100 XP is level 7 (91) with 9 over. Shooting the top level takes the 19 between level 6
        // (72) and level 7, leaving 81.
        assertEquals(19, orb.getValue());
        assertEquals(6.5, orb.m_20182_().f_82479_);
        assertEquals(81, stack.m_41737_("BlockEntityTag").m_128451_("XP"));
        assertEquals(1, stack.getCount());

        // 6 XP is below the 7 that level 1 needs, so neither this box nor the empty one adds an
        // orb, and the entity count stays at 1.
        ItemStack belowOneLevel = holding("oak_small_box", 6, 1395);
        DispenserBlock.dispenseFrom(game.level, dispenser, belowOneLevel);
        DispenserBlock.dispenseFrom(game.level, dispenser, new ItemStack(game.item("oak_small_box")));
        assertEquals(1, game.level.getEntities().size());
        assertEquals(6, belowOneLevel.m_41737_("BlockEntityTag").m_128451_("XP"));
    }

    @Test
    void woodenBoxItemsBurnAndReinforcedOnesDoNot() {
        assertEquals(2290, game.item("spruce_small_box").getBurnTime(new ItemStack(game.item("spruce_small_box")), RecipeType.SMELTING));
        assertEquals(0, game.item("reinforced_spruce_small_box").getBurnTime(new ItemStack(game.item("reinforced_spruce_small_box")), RecipeType.SMELTING));
    }
}
