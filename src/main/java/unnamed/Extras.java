package unnamed;

/** Stream-use hint of an output, as bits. */
public final class Extras {
    public final long value;

    public Extras(long value) {
        this.value = value;
    }

    /**
     * Exact equality of all bits, not a subset test.
     */
    public static boolean matches(long value, long other) {
        return value == other;
    }
}
