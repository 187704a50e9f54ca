package unnamed;

/** Auto-white-balance state of a capture result. */
public enum AwbState {
    /**
     * Declaration order sets ordinal() and compareTo; keep it when adding states.
     */
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
