package unnamed;

/** A set of option bits. */
public final class Flags {
    public final long value;

    public Flags(long value) {
        this.value = value;
    }

    /** Whether bits are exactly the expected value. */
    public static boolean matches(long bits, long expected) {
        // Exact equality: an extra or a missing bit both give false.
        return bits == expected;
    }
}
