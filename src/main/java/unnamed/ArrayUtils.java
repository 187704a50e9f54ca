/*
 * Boxes each int into a new Integer array of the same length; empty input gives an empty array.
 */
package unnamed;

/** Array helpers. */
public final class ArrayUtils {
    public static Integer[] boxed(int[] values) {
        Integer[] boxed = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }
}
