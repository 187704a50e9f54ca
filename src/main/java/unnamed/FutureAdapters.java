/*
 * Wraps the ListenableFuture that CallbackToFutureAdapter builds from a resolver in a
 * ListenableResult. Every method forwards to that one future, so listeners, cancellation and get
 * all see the same completion state.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Futures completed through a resolver (CallbackToFutureAdapter.getFuture). */
public final class FutureAdapters {
    public static ListenableResult getFuture(CallbackToFutureAdapter.Resolver<Object> resolver) {
        // getFuture hands the resolver its completer right away; the future completes when the
        // resolver's code sets it.
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(resolver);
        return new ListenableResult() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                // Cancelling the wrapper cancels the underlying future, which the completer side
                // can observe.
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit)
                    throws InterruptedException, ExecutionException, TimeoutException {
                // Throws TimeoutException if the future is not done within the given time.
                return future.get(timeout, unit);
            }
        };
    }
}
