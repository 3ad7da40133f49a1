/*
 * Start-up tests, each loading the mod into its own temporary game folder. They cover what the mod
 * registers, the loot it gives the simple dungeon chest, the "have" item property, and how the
 * JSON config file sets capacity and rarities. Defaults are written when that file is missing.
 */
package net.ixdalix.expcontainer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.DispenserBlock;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartIT {
    /**
     * Eight woods, each with a plain and a reinforced box, give the sixteen blocks and items
     * counted below.
     */
    static final List<String> WOODS = List.of("oak", "birch", "spruce", "acacia", "jungle", "warped", "crimson", "dark_oak");

    @TempDir
    Path gameDirectory;

    @Test
    void registersTheSixteenBoxesTheirItemsDispenserBehavioursAndBlockEntityType() throws Exception {
        Game game = new Game(gameDirectory);
        for (String wood : WOODS) {
            for (String box : List.of(wood + "_small_box", "reinforced_" + wood + "_small_box")) {
                assertNotNull(game.block(box), box);
                Item item = game.item(box);
                // Each box item must have its own dispenser behaviour rather than the default one.
                assertNotSame(DefaultDispenseItemBehavior.class, DispenserBlock.getBehavior(new ItemStack(item)).getClass(), box);
            }
        }
        assertEquals(16, game.loader.blocks.getKeys().size());
        assertEquals(16, game.loader.items.getKeys().size());
        // Exactly one block entity type is expected, under this id.
        assertEquals(Set.of(Game.id("experience_container_block_entity")), game.loader.blockEntityTypes.getKeys());
    }

    @Test
    void simpleDungeonLootGivesOnlyWoodenBoxesOrAir() throws Exception {
        Game game = new Game(gameDirectory);
        // Allowed results are Items.f_41852_ plus the eight plain wooden boxes, so a reinforced
        // box must never roll.
        Set<Item> allowed = new HashSet<>(List.of(Items.f_41852_));
        WOODS.forEach(wood -> allowed.add(game.item(wood + "_small_box")));
        Set<Item> rolled = new HashSet<>();
        // A fixed seed makes the 500 rolls repeatable. Because the sets must be equal, every
        // allowed item has to come up at least once and nothing else may.
        Random random = new Random(1);
        for (int i = 0; i < 500; i++) {
            List<ItemStack> loot = game.loader.lootTables.get(new ResourceLocation("minecraft:chests/simple_dungeon")).getRandomItems(random);
            assertEquals(1, loot.size());
            rolled.add(loot.get(0).m_41720_());
        }
        assertEquals(allowed, rolled);
    }

    @Test
    void havePropertyIsOneOnlyForABoxItemHoldingXP() throws Exception {
        Game game = new Game(gameDirectory);
        Item box = game.item("reinforced_oak_small_box");
        ItemPropertyFunction have = ItemProperties.getProperty(box, new ResourceLocation("have"));
        ItemStack stack = new ItemStack(box);
        // No tag gives 0, and a tag with XP 0 still gives 0. Only a positive XP, set below, gives
        // 1.
        assertEquals(0, have.call(stack, null, null, 0));
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("XP", 0);
        stack.m_41700_("BlockEntityTag", tag);
        assertEquals(0, have.call(stack, null, null, 0));
        // The tag is changed after it was attached, and the stack is expected to see the change.
        tag.m_128405_("XP", 5);
        assertEquals(1, have.call(stack, null, null, 0));
    }

    @Test
    void configDefaultsAreWrittenWhenMissing() throws Exception {
        Game game = new Game(gameDirectory);
        String written = Files.readString(gameDirectory.resolve("config/expcontainer.json"));
        // ConfigHolder loads and then saves the config, so a missing file is created holding every
        // default, including a capacity of 1395.
        assertTrue(written.contains("\"storageCapacity\": 1395"), written);
        assertEquals(Rarity.COMMON, game.item("oak_small_box").getRarity());
        assertEquals(Rarity.UNCOMMON, game.item("reinforced_oak_small_box").getRarity());
        // The capacity shows only once a box is placed, because the new block entity saves it as
        // MaxXP.
        game.place("oak_small_box");
        assertEquals(1395, game.saved().m_128451_("MaxXP"));
    }

    @Test
    void configFileSetsCapacityAndRarities() throws Exception {
        // The file must exist before Game loads the mod, since the config is read during that
        // load.
        Files.createDirectories(gameDirectory.resolve("config"));
        Files.writeString(gameDirectory.resolve("config/expcontainer.json"),
                "{\"storageCapacity\": 500, \"woodenContainerBoxRarity\": \"RARE\", \"reinforcedWoodenContainerBoxRarity\": \"EPIC\"}");
        Game game = new Game(gameDirectory);
        assertEquals(Rarity.RARE, game.item("birch_small_box").getRarity());
        assertEquals(Rarity.EPIC, game.item("reinforced_birch_small_box").getRarity());
        game.place("reinforced_birch_small_box");
        assertEquals(500, game.saved().m_128451_("MaxXP"));
    }
}
