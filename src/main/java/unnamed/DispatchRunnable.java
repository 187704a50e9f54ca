package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A merged runnable over two captured values; the kind picks the body:
 * 7 a camera finished releasing (registry, camera), 9 the runtime's cameras are all released
 * (runtime, completer), 10 a task event for one listener (listener, event).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // The registry's deinit future completes when the last releasing camera is done.
                CameraRegistry registry = (CameraRegistry) first;
                synchronized (registry.lock) {
                    // Removal and the empty check share the lock, so only one run can complete the
                    // deinit future.
                    registry.releasingCameras.remove(second);
                    if (registry.releasingCameras.isEmpty() && registry.deinitCompleter != null) {
                        ((CallbackToFutureAdapter.Completer) registry.deinitCompleter).set(null);
                        // Cleared right after completing, so this completer is never set twice.
                        registry.deinitCompleter = null;
                        registry.deinitFuture = null;
                    }
                }
                return;
            }
            case 9: {
                CameraRuntime runtime = (CameraRuntime) first;
                if (runtime.scheduler != null) {
                    // Pending scheduler work is dropped before the release is reported done.
                    runtime.scheduler.removeCallbacksAndMessages(null);
                }
                ((CallbackToFutureAdapter.Completer) second).set(null);
                return;
            }
            // Every kind other than 7 and 9 takes this branch.
            default:
                ((TaskListener) first).dispatchEvent((TaskEvent) second);
        }
    }
}
