/*
 * Holds zero-length int and object arrays that callers can share instead of allocating new ones.
 */
package unnamed;

/** Shared empty arrays. */
public final class Futures {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
}
