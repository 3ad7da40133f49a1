// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    private final Item item;
    private int count;
    private final Map<String, CompoundTag> tagElements = new HashMap<>();
    /**
     * Enchantments are kept apart from the tag elements, unlike Minecraft, which stores them in
     * the stack's NBT.
     */
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return isEmpty() ? Items.f_41852_ : item;
    }

    public int getCount() {
        return count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_41656_(ItemStack other) {
        return !other.isEmpty() && m_41720_() == other.m_41720_();
    }

    public CompoundTag m_41737_(String key) {
        return tagElements.get(key);
    }

    public void m_41700_(String key, CompoundTag tag) {
        tagElements.put(key, tag);
    }

    public void enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
