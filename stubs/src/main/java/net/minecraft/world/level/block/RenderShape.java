// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, MODEL
}
