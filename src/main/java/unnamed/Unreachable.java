package unnamed;

/** Thrown where a switch over an enum meets a value it does not know. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        // Never returns normally; callers may treat the call as the end of the branch.
        throw new IllegalStateException("Unexpected enum value");
    }
}
