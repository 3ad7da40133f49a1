package net.ixdalix.expcontainer.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import net.ixdalix.expcontainer.reference.BoxConfig;
import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigManager {
    public static final String CFG_FILE_NAME = "box_config.cfg";
    public static final int BUF_SIZE = 1024;

    /**
     * Import exp values data from file
     * @return BoxConfig with end product, or null if the file could not be read.
     */
    public static BoxConfig importData(BoxConfig config) {
        String path = FMLPaths.CONFIGDIR.get().toAbsolutePath() + "/";
        try (FileInputStream stream = new FileInputStream(path + CFG_FILE_NAME)) {
            byte[] buffer = stream.readAllBytes();
            String data = new String(buffer);
            // Lines split on "\n" into key:value; a line without ':', such as a blank one, is
            // skipped.
            String[] dataWithDel = Arrays.stream(data.toLowerCase().trim().split("\n")).filter(line -> line.contains(":")).toArray(String[]::new);
            String[][] dats = new String[dataWithDel.length][2];
            int i = 0;

            for (String keys : dataWithDel) {
                String[] keySplit = keys.split(":", -1);
                dats[i][0] = keySplit[0];
                dats[i][1] = keySplit[1];
                i++;
            }
            
            return new BoxConfig(dats);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return null;
        }
    }

    /**
     * Export exp values data to file
     * @param data array of experience values for all boxes
     */
    public static void exportData(String[][] data) {
        String path = FMLPaths.CONFIGDIR.get().toAbsolutePath() + "/";
        try {
            FileOutputStream stream = new FileOutputStream(path + CFG_FILE_NAME);
            StringBuilder builder = new StringBuilder();

            // Row order is kept, and BoxEntityIdentifier reads values by row index.
            for (int i = 0; i < data.length; i++) {
                // Same key:value line format that importData parses.
                String value = data[i][0] + ":" + data[i][1];
                builder.append(value + "\n");
            }

            byte[] buffer = builder.toString().getBytes();

            stream.write(buffer, 0, buffer.length);
            stream.flush();
            stream.close();
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public static boolean isConfigExists() {
        // Same path that importData and exportData use.
        return (new File(FMLPaths.CONFIGDIR.get().toAbsolutePath() + "/" + CFG_FILE_NAME)).exists();
    }
}
