// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.locale.Language;

public class TranslatableComponent extends BaseComponent {
    private final String key;
    private final Object[] args;

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** The language's text for the key, each %s filled with the next argument. */
    @Override
    protected String getContents() {
        return String.format(Language.getOrDefault(key),
                Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }
}
