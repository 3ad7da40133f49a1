package net.ixdalix.expcontainer.reference;

public class Reference
{
    public static final String AUTHOR = "Sample Modder";
    /**
     * Namespace used by the Items object holder.
     */
    public static final String MOD_ID = "expcontainer";
    public static final String VERSION = "1.6";
}
