/*
 * A future whose value is set at construction, so listeners never wait.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A future that is already complete. */
public final class ImmediateFuture implements PendingFuture {
    /**
     * A shared instance holding a null value.
     */
    public static final ImmediateFuture NULL_RESULT = new ImmediateFuture(null);

    public final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Hands the listener to the executor at once, because the value is already there.
        executor.execute(listener);
    }
}
