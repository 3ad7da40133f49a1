/*
 * Builds identifiers either from a separate namespace and path, or from one string passed whole to
 * the identifier constructor.
 */
package net.ixdalix.expcontainer.util;

import net.minecraft.class_2960;

public class Identifiers {
    public static class_2960 of(String MODID, String NAME) {
        return new class_2960(MODID, NAME);
    }

    public static class_2960 of(String NAME) {
        return new class_2960(NAME);
    }
}
