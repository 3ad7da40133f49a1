// Stand-in for Minecraft 1.18 (stubs/): the game started with one mod, as the README shows.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/** Arguments: the game folder and the mod jar. Prints what the mod registered and its config. */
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
    }
}
