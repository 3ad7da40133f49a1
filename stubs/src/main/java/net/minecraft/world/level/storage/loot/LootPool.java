// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final NumberProvider rolls;
    private final List<LootItem> entries;

    private LootPool(NumberProvider rolls, List<LootItem> entries) {
        this.rolls = rolls;
        this.entries = entries;
    }

    public static Builder m_79043_() {
        return new Builder();
    }

    /** Each roll picks one entry, each as likely as its share of the weights. */
    public void addRandomItems(List<ItemStack> loot, Random random) {
        int totalWeight = entries.stream().mapToInt(LootItem::weight).sum();
        // Unlike the game's pool, there are no conditions, bonus rolls, luck-adjusted quality or
        // item functions: each roll yields one plain single-item stack of an entry picked by
        // weight alone.
        for (int roll = rolls.getInt(random); roll > 0 && totalWeight > 0; roll--) {
            int pick = random.nextInt(totalWeight);
            for (LootItem entry : entries) {
                pick -= entry.weight();
                if (pick < 0) {
                    loot.add(new ItemStack(entry.item()));
                    break;
                }
            }
        }
    }

    public static class Builder {
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private final List<LootItem> entries = new ArrayList<>();

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootItem.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        public LootPool m_79082_() {
            return new LootPool(rolls, entries);
        }
    }
}
