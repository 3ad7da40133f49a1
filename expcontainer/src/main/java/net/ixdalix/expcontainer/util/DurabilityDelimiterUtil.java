/*
 * Maps capacity/maxCapacity onto delimiters and truncates the result: 50 of 100 with 13 delimiters
 * gives 6.
 */
package net.ixdalix.expcontainer.util;

public class DurabilityDelimiterUtil {

    public static final int calcDelimiters(final int maxCapacity, final int capacity, final int delimiters) {
        return (int) (((double) capacity / maxCapacity) * delimiters);
    }
}
