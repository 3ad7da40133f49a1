// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    /** The value written as name, as in a BlockStateTag ("true", "north"). */
    public T getValue(String valueName) {
        return values.stream().filter(value -> value.toString().toLowerCase().equals(valueName)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(valueName + " is no value of " + name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Property<?> property && getClass() == property.getClass()
                && name.equals(property.name) && values.equals(property.values);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
