// Stand-in for cloth-config's AutoConfig (stubs/): only what the mod uses.
package me.sargunvohra.mcmods.autoconfig1u.serializer;

import me.sargunvohra.mcmods.autoconfig1u.ConfigData;
import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;

public interface ConfigSerializer<T extends ConfigData> {
    void serialize(T config);

    /** The saved config, or the defaults when none is saved. */
    T deserialize();

    @FunctionalInterface
    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
