// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public abstract class BaseComponent implements Component {
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    protected abstract String getContents();

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(getContents());
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public Style getStyle() {
        return style;
    }

    public List<Component> getSiblings() {
        return siblings;
    }

    public BaseComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public BaseComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Only the formatting's colour is kept here, unlike Minecraft, which also applies bold, italic
     * and the other formats.
     */
    public BaseComponent m_130940_(ChatFormatting formatting) {
        return m_6270_(style.m_178520_(formatting.getColor()));
    }

    public BaseComponent m_130948_(Style style) {
        return m_6270_(style);
    }
}
