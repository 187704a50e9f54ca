/*
 * Creates a Flag whose claim state starts at the given value.
 */
package unnamed;

/** Makes flags. */
public final class FlagFactory {
    public static Flag createFlag(boolean initial) {
        return new Flag(initial);
    }
}
