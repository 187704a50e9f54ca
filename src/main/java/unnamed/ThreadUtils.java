/*
 * Tells whether the calling thread is the thread that owns the main Looper.
 */
package unnamed;

import android.os.Looper;

/** Thread checks (CameraX Threads). */
public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
