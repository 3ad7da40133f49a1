// Stand-in for cloth-config's AutoConfig (stubs/): only what the mod uses.
package me.sargunvohra.mcmods.autoconfig1u.serializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.sargunvohra.mcmods.autoconfig1u.ConfigData;
import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;
import net.minecraftforge.fml.loading.FMLPaths;

/** The config as JSON in the config folder, in the file named after the config. */
public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path path;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.path = FMLPaths.CONFIGDIR.get().resolve(definition.name() + ".json");
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
        } catch (IOException e) {
            // Failures here throw UncheckedIOException, while AutoConfig's serializer reports read
            // and write failures as its checked SerializationException.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize() {
        try {
            if (Files.exists(path)) return gson.fromJson(Files.readString(path), configClass);
            return configClass.getDeclaredConstructor().newInstance();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(configClass + " needs a constructor without arguments", e);
        }
    }
}
