package unnamed;

import java.util.concurrent.Executor;

/** A success listener of a task and the executor it runs on. */
public final class SuccessEntry {
    public final Executor executor;
    public final FunctionAdapter listener;

    public SuccessEntry(Executor executor, FunctionAdapter listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the result to the listener on its executor. */
    public void deliver(Object result) {
        // The listener runs wherever the executor puts it; a direct executor runs it on this
        // thread.
        executor.execute(() -> listener.onSuccess(result));
    }
}
