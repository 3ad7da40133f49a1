// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.network.chat;

public interface Component {
    /** The text as the game shows it, siblings included. */
    String getString();

    Style getStyle();
}
