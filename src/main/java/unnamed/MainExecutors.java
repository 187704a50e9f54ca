package unnamed;

import android.os.Looper;

/** The executor of task callbacks on the main thread. */
public final class MainExecutors {
    /**
     * Built on the main looper once, at class load, and shared by all callers.
     */
    public static final CallbackExecutor main = new CallbackExecutor(Looper.getMainLooper());

    private MainExecutors() {
    }
}
