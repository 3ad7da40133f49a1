/*
 * Wraps parsed config rows; each row's value sits in column 1 and is read by position.
 */
package net.ixdalix.expcontainer.reference;

public class BoxConfig {
    private byte keyCount;
    public String[][] configs;

    public BoxConfig(String[][] args) {
        this.configs = args;
        this.keyCount = (byte) args.length;
    }

    public byte getConfigsCount() {
        return this.keyCount;
    }
}
