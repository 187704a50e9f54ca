package unnamed;

/** Keys of the capture options. */
public final class Keys {
    /**
     * Looked up by exact string, so renaming a key breaks lookups.
     */
    public static final String PRIORITY = "capture.surfaceOccupancyPriority";
    public static final String CAPTURE_MODE = "capture.captureType";
}
