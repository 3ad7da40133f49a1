// Stand-in for Minecraft Forge 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private static Path gameDirectory = Path.of("").toAbsolutePath();
    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    /** The loader points the paths at the game's folder. */
    public static void setup(Path gameDirectory) {
        FMLPaths.gameDirectory = gameDirectory.toAbsolutePath();
    }

    public Path get() {
        return gameDirectory.resolve(relative);
    }
}
