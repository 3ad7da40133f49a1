// Stand-in for cloth-config's AutoConfig (stubs/): only what the mod uses.
package me.sargunvohra.mcmods.autoconfig1u;

import me.sargunvohra.mcmods.autoconfig1u.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final T config;

    /** Loads the config, then saves it, so a missing file or setting is written with its default. */
    public ConfigHolder(ConfigSerializer<T> serializer) {
        this.config = serializer.deserialize();
        serializer.serialize(config);
    }

    public T getConfig() {
        return config;
    }
}
