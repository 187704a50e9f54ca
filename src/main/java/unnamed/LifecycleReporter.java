package unnamed;

/** Marker read before lifecycle reporting is installed (no state yet). */
public final class LifecycleReporter {
    public static int stateMarker = 0;

    private LifecycleReporter() {
    }
}
