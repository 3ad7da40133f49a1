// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.network.chat;

public class Style {
    public static final Style f_131099_ = new Style(null);

    private final Integer color;

    private Style(Integer color) {
        this.color = color;
    }

    public Style m_178520_(int rgb) {
        return new Style(rgb);
    }

    /** The RGB colour, or null for the default one. */
    public Integer getColor() {
        return color;
    }
}
