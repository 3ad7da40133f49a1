/*
 * Checks that ConfigManager.importData reads name:value rows from its file in the folder set by
 * FMLPaths.setup, and that it skips the empty line so only two rows count.
 */
package net.ixdalix.expcontainer.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.ixdalix.expcontainer.reference.BoxConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigManagerTest {
    @Test
    void importSkipsBlankLinesBetweenTheRows(@TempDir Path gameDirectory) throws Exception {
        FMLPaths.setup(gameDirectory);
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        Files.writeString(FMLPaths.CONFIGDIR.get().resolve(ConfigManager.CFG_FILE_NAME), "small_max:1395\n\nsmall_default:0\n");
        BoxConfig config = ConfigManager.importData(null);
        assertEquals(2, config.getConfigsCount());
        // Rows keep file order, and the second row's value is the string "0".
        assertEquals("0", config.configs[1][1]);
    }
}
