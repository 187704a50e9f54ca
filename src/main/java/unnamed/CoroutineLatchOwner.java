package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

/**
 * Counts pending latch gates; when the last is released (and it is not closed) it runs its
 * release action in a coroutine of its scope.
 */
public final class CoroutineLatchOwner {
    public final Object lock = new Object();
    public final CoroutineScope scope;
    public final Runnable releaseAction;
    /**
     * Gates still held; the release action is due only when this reaches zero and closed is false.
     */
    public int pending;
    public boolean closed;
    public Job job;

    public CoroutineLatchOwner(CoroutineScope scope, int pending, Runnable releaseAction) {
        this.scope = scope;
        this.pending = pending;
        this.releaseAction = releaseAction;
    }
}
