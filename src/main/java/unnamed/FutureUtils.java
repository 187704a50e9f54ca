package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import androidx.camera.core.impl.utils.futures.FutureCallback;

/** Future helpers (CameraX Futures). */
public final class FutureUtils {
    /**
     * Tells the callback the future's outcome, on the thread that completes it; a null future
     * means nothing is pending and counts as success.
     */
    public static void addCallback(PendingFuture future, FutureCallback<Object> callback) {
        if (future == null) {
            callback.onSuccess(null);
            return;
        }
        future.addListener(() -> {
            try {
                // A PendingFuture that is not a Future reports success with null.
                callback.onSuccess(future instanceof Future ? ((Future<?>) future).get() : null);
            } catch (ExecutionException e) {
                // Unwrapped so the callback gets the failure itself, not the ExecutionException.
                callback.onFailure(e.getCause());
            } catch (Throwable t) {
                callback.onFailure(t);
            }
        }, Runnable::run);
    }
}
