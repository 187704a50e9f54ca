package unnamed;

import java.util.concurrent.ExecutorService;

/** The two-thread pool every notification list differ computes its diffs on, created once. */
public final class ExecutorHolder {
    /**
     * Guard for creating executor once; executor starts null.
     */
    public static final Object LOCK = new Object();
    public static ExecutorService executor;

    private ExecutorHolder() {
    }
}
