// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.material;

public class Material {
    public static final Material AIR = new Material();
    public static final Material STONE = new Material();
    public static final Material f_76320_ = new Material();
    public static final Material f_76279_ = new Material();
}
