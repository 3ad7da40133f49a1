// Stand-in for Minecraft Forge 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraftforge.eventbus.api;

/** An event for one type: a listener gets it only when its generic parameter names that type. */
public class GenericEvent<T> extends Event {
    private final Class<?> type;

    public GenericEvent(Class<?> type) {
        this.type = type;
    }

    public Class<?> getGenericType() {
        return type;
    }
}
