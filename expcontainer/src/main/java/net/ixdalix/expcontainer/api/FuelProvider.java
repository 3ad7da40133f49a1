package net.ixdalix.expcontainer.api;

/**
 * Implemented by items that provide a burn time when used as fuel.
 */
public interface FuelProvider {
    /**
     * Burn time the implementing item supplies; no range is enforced here.
     */
    int getBurnTime();
}
