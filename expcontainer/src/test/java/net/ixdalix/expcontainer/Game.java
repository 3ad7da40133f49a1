package net.ixdalix.expcontainer;

import java.nio.file.Path;

import net.ixdalix.expcontainer.util.ExperienceStorageUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.fml.ModLoader;

/**
 * The mod loaded from its jar as the stand-in game loads it, into a game folder of the test's, with
 * a server level and a player standing above the origin.
 */
class Game {
    static final BlockPos BOX = new BlockPos(0, 0, 0);

    final ModLoader loader;
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level, 0.5, 1, 0.5);

    Game(Path gameDirectory) throws Exception {
        loader = ModLoader.load(gameDirectory, Path.of(System.getProperty("mod.jar")));
    }

    static ResourceLocation id(String path) {
        return new ResourceLocation("expcontainer", path);
    }

    Block block(String name) {
        return loader.blocks.getValue(id(name));
    }

    Item item(String name) {
        return loader.items.getValue(id(name));
    }

    /** The player places the box at BOX by its top face, so it faces UP. */
    void place(String box) {
        place(new ItemStack(item(box)));
    }

    void place(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        level.useItemOn(player, InteractionHand.MAIN_HAND, BOX.m_142082_(0, -1, 0), Direction.UP);
    }

    /** The player gets the XP and puts it in the box placed at BOX. */
    void fill(int xp) {
        ExperienceStorageUtil.addPlayerXP(player, xp);
        use(Direction.UP);
    }

    InteractionResult use(Direction face) {
        return level.useItemOn(player, InteractionHand.MAIN_HAND, BOX, face);
    }

    CompoundTag saved() {
        return level.m_7702_(BOX).save(new CompoundTag());
    }

    boolean is(BooleanProperty property) {
        return level.m_8055_(BOX).m_61143_(property);
    }

    int orbsXP() {
        return level.getEntities().stream().filter(ExperienceOrb.class::isInstance).mapToInt(orb -> ((ExperienceOrb) orb).getValue()).sum();
    }

    int playerXP() {
        return ExperienceStorageUtil.getPlayerXP(player);
    }
}
