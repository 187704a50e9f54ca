package unnamed;

import java.util.concurrent.Executor;

/** A result that is not there yet; the listener runs on the executor once it is. */
public interface PendingFuture {
    void addListener(Runnable listener, Executor executor);
}
