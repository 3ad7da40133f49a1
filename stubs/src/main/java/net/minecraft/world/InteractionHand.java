// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
