package unnamed;

/** Failure for a close on something that cannot be closed. */
public final class CloseHelper {
    /**
     * Always throws and never returns normally.
     */
    public static void reportUnsupported() {
        throw new IllegalArgumentException("Unsupported closeable type");
    }
}
