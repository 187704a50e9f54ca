/*
 * Turns a callback-style resolver into a PendingFuture that only offers listener registration.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/** Futures completed from a callback. */
public final class CallbackFutures {
    private CallbackFutures() {
    }

    public static PendingFuture getFuture(CallbackToFutureAdapter.Resolver<Object> resolver) {
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(resolver);
        // The method reference makes PendingFuture's single method forward to addListener, so
        // listeners run once the resolver completes the future.
        return future::addListener;
    }
}
