// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

/** A block with a value for each of its properties; equal when both are. */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        // The game shares one state per combination, returns this when the value is unchanged and
        // rejects values the property lacks; this stub copies the map every time and checks no
        // value.
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    /** The state with the property's next value, wrapping round. */
    public <T extends Comparable<T>> BlockState m_61122_(Property<T> property) {
        List<T> possible = property.getPossibleValues();
        return m_61124_(property, possible.get((possible.indexOf(m_61143_(property)) + 1) % possible.size()));
    }

    /** The state with the named property set to the named value, as a BlockStateTag gives them. */
    public BlockState setValue(String propertyName, String valueName) {
        for (Property<?> property : values.keySet())
            if (property.getName().equals(propertyName)) return with(property, valueName);
        return this;
    }

    private <T extends Comparable<T>> BlockState with(Property<T> property, String valueName) {
        return m_61124_(property, property.getValue(valueName));
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public Block m_60734_() {
        return block;
    }

    public BlockState m_60717_(Rotation rotation) {
        return block.m_6843_(this, rotation);
    }

    public int getLightEmission() {
        return block.getLightEmission(this);
    }

    @Override
    public boolean equals(Object other) {
        // Equal by value here; the game's shared states compare by identity.
        return other instanceof BlockState state && block == state.block && values.equals(state.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
