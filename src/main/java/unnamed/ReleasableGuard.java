package unnamed;

public final class ReleasableGuard {
    public volatile boolean isReleased;

    /**
     * Logs a state error only when already released; otherwise it returns.
     */
    public final void release() {
        // Fails once this has already been released.
        if (!isReleased) {
            return;
        }
        Errors.throwIllegalState("Already released");
    }
}
