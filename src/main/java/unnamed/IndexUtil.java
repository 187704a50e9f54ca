package unnamed;

/** Index checks of indexed loops. */
public final class IndexUtil {
    private IndexUtil() {
    }

    /**
     * Signals that an int index would pass Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
