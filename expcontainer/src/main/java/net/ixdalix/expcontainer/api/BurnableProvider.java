package net.ixdalix.expcontainer.api;

/**
 * Implement the interface into Block/Item who have burn property
 */
public interface BurnableProvider {

	/**
	 * Reports whether this block or item has the burn property.
	 */
	boolean isBurn();

}
