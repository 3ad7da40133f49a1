/*
 * Each constant overrides toString to return a fixed string, so ModConfig.MOD_ID.toString() yields
 * "expcontainer".
 */
package net.ixdalix.expcontainer.reference;

public enum ModConfig {
    MOD_ID {
        @Override
        public String toString() {
            return "expcontainer";
        }
    },
    VERSION {
        @Override
        public String toString() {
            return "1.4";
        }
    },
    AUTHOR {
        @Override
        public String toString() {
            return "ExampleAuthor";
        }
    }
}
