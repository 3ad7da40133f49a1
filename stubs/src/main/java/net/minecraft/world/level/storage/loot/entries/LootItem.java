// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemLike;

/** An entry of a loot pool: an item and its weight. */
public record LootItem(Item item, int weight) {
    public static Builder m_79579_(ItemLike item) {
        return new Builder(item.m_5456_());
    }

    public static class Builder {
        private final Item item;
        private int weight = 1;

        private Builder(Item item) {
            this.item = item;
        }

        public Builder m_79707_(int weight) {
            this.weight = weight;
            return this;
        }

        public LootItem build() {
            return new LootItem(item, weight);
        }
    }
}
