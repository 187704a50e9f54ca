/*
 * A ListenableResult that is complete from construction: get returns the stored value at once and
 * ignores any timeout, and it can never be cancelled. EMPTY is a shared instance holding null.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is already complete with a value. */
public final class DoneFuture implements ListenableResult {
    public static final DoneFuture EMPTY = new DoneFuture(null);

    public final Object value;

    public DoneFuture(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The future is already done, so the listener is handed straight to the executor and not
        // stored.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
