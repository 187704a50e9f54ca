package unnamed;

/** Enum values kept as ints numbered from 1. */
public final class EnumSupport {
    /** The 0-based ordinal of a 1-based enum int. */
    public static int ordinalOf(int value) {
        // Zero means no value and has no ordinal; for example 3 gives 2.
        if (value == 0) {
            throw new IllegalArgumentException("no enum value 0");
        }
        return value - 1;
    }
}
