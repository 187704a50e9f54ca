/*
 * Static guards: checkState throws IllegalStateException on a false condition; checkNotNull throws
 * NullPointerException on null, else returns the value for inline use.
 */
package unnamed;

/** Argument and state checks. */
public final class Checks {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
