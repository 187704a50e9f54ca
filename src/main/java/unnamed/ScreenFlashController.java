package unnamed;

/** Holds the listener waiting for the screen flash to be applied. */
public final class ScreenFlashController {
    public final Object lock = new Object();
    public Runnable pendingListener;

    /** Runs and clears the pending listener, if any. */
    public void completePendingListener() {
        Runnable listener;
        // Taken and cleared under the lock so only one caller runs it. It runs outside the lock,
        // so the listener may take the lock itself.
        synchronized (lock) {
            listener = pendingListener;
            pendingListener = null;
        }
        if (listener != null) {
            listener.run();
        }
    }
}
