package unnamed;

/**
 * A coroutine that is itself the completion of its body: it remembers the result it is resumed
 * with. onStart runs when it is started.
 */
public abstract class ListSource implements Continuation<Object> {
    public final CoroutineContext parentContext;
    public boolean active;
    public Object result;
    public boolean completed;

    public ListSource(CoroutineContext parentContext, boolean active) {
        this.parentContext = parentContext;
        this.active = active;
    }

    public void onStart() {
    }

    /** Starts a lazily created coroutine. */
    public final void start() {
        // Guarded so a second start(), or one on an already active coroutine, does not run onStart
        // again.
        if (!active) {
            active = true;
            onStart();
        }
    }

    @Override
    public ExecutionContext getContext() {
        return parentContext;
    }

    @Override
    public void resumeWith(Object result) {
        // Any resume, success or failure, ends it: completed and no longer active.
        this.result = result;
        this.completed = true;
        this.active = false;
    }
}
