// Stand-in for cloth-config's AutoConfig (stubs/): only what the mod uses.
package me.sargunvohra.mcmods.autoconfig1u;

import java.util.HashMap;
import java.util.Map;

import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;
import me.sargunvohra.mcmods.autoconfig1u.serializer.ConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        Config definition = configClass.getAnnotation(Config.class);
        if (definition == null) throw new IllegalArgumentException(configClass + " has no @Config");
        ConfigHolder<T> holder = new ConfigHolder<>(factory.create(definition, configClass));
        // Registering the same class again replaces its holder in this stub, whereas
        // cloth-config's AutoConfig throws.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) throw new IllegalStateException("Config " + configClass + " is not registered");
        return holder;
    }
}
