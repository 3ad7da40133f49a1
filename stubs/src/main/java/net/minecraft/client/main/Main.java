// Stand-in for Minecraft 1.18 (stubs/): the game started with one mod, as the README shows.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Arguments: the game folder and the mod jar. Prints what the mod registered and its config, then a
 * player with 30 levels places an oak box, puts the XP in, and takes it out sneaking.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load(Path.of(args[0]), Path.of(args[1]));
        System.out.println("Blocks: " + loader.blocks.getKeys());
        System.out.println("Items: " + loader.items.getKeys());
        System.out.println("Block entity types: " + loader.blockEntityTypes.getKeys());
        try (Stream<Path> configs = Files.list(FMLPaths.CONFIGDIR.get())) {
            for (Path config : configs.toList())
                System.out.println("Config " + config.getFileName() + ":\n" + Files.readString(config));
        }

        ServerLevel level = new ServerLevel();
        Player player = new Player(level, 0.5, 1, 0.5);
        player.f_36078_ = 30;
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(loader.items.getValue(new ResourceLocation("expcontainer:oak_small_box"))));
        BlockPos box = new BlockPos(0, 0, 0);
        level.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(0, -1, 0), Direction.UP);
        level.useItemOn(player, InteractionHand.MAIN_HAND, box, Direction.UP);
        System.out.println("Deposit: the box holds " + level.m_7702_(box).save(new CompoundTag()).m_128451_("XP")
                + " XP, the player is at level " + player.f_36078_);
        player.setShiftKeyDown(true);
        level.useItemOn(player, InteractionHand.MAIN_HAND, box, Direction.UP);
        System.out.println("Withdraw: the box holds " + level.m_7702_(box).save(new CompoundTag()).m_128451_("XP")
                + " XP, the player is at level " + player.f_36078_);
    }
}
