package unnamed;

/** Applies a pending screen flash. */
public interface FlashApplier {
    /**
     * Takes no arguments: the implementation holds the pending flash itself.
     */
    void applyPendingFlash();
}
