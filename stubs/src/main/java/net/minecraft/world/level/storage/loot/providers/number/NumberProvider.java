// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.storage.loot.providers.number;

import java.util.Random;

public interface NumberProvider {
    int getInt(Random random);
}
