// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** 0 when the key is missing or holds no number. */
    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public String getString(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public Set<String> getAllKeys() {
        return tags.keySet();
    }
}
