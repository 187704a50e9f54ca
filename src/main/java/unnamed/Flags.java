package unnamed;

/** A set of option bits. */
public final class Flags {
    /** Whether flag checks are on. */
    public static final boolean ENABLED = true;

    public final long value;

    public Flags(long value) {
        this.value = value;
    }

    /** Whether bits are exactly the expected value. */
    public static boolean matches(long bits, long expected) {
        return bits == expected;
    }
}
