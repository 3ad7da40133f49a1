// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /** Forge: a pool added while the table loads. */
    public void addPool(LootPool pool) {
        pools.add(pool);
    }

    /** The table rolled: each pool adds what its rolls pick. */
    public List<ItemStack> getRandomItems(Random random) {
        List<ItemStack> loot = new ArrayList<>();
        pools.forEach(pool -> pool.addRandomItems(loot, random));
        return loot;
    }
}
