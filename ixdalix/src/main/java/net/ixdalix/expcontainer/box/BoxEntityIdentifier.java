/*
 * Maps a box object and a VAL to an integer read from the config's value column. SmallBox uses
 * rows 0 (MAX) and 1 (DEFAULT), BigBox rows 2 and 3, so the file's rows must keep that order. Any
 * other object gives -1.
 */
package net.ixdalix.expcontainer.box;

import net.ixdalix.expcontainer.boxes.BigBox;
import net.ixdalix.expcontainer.boxes.SmallBox;
import net.ixdalix.expcontainer.reference.BoxConfig;

public class BoxEntityIdentifier {
    public static enum VAL {
            DEFAULT,
            MAX;
    }

    public static int identif(Object obj, BoxConfig config, VAL val) {
            switch (val) {
            case DEFAULT:
                    if (obj instanceof SmallBox) return Integer.parseInt(config.configs[1][1]);
                    if (obj instanceof BigBox) return Integer.parseInt(config.configs[3][1]);
                    break;

            case MAX:
                    if (obj instanceof SmallBox) return Integer.parseInt(config.configs[0][1]);
                    if (obj instanceof BigBox) return Integer.parseInt(config.configs[2][1]);
                    break;

            default:
                    break;
            }

            return -1;
    }

}
