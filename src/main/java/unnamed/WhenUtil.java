package unnamed;

/** Thrown when a switch over an enum finds no branch. */
public final class WhenUtil {
    private WhenUtil() {
    }

    public static void noBranchMatched() {
        // Never returns normally; reached only when no case of the switch matched.
        throw new IllegalStateException("No branch matched");
    }
}
