// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11871_ = new SoundEvent();
    public static final SoundEvent f_12201_ = new SoundEvent();
}
