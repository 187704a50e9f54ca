/*
 * Runnable that makes one lifecycle call on a TaskListener when it runs, so that the call can be
 * handed to an executor or another thread.
 */
package unnamed;

/** Tells a listener that a task began (kind 0), paused (1) or stopped (2). */
public final class TaskCallbackRunnable implements Runnable {
    public final TaskListener listener;
    public final TaskRequest task;
    public final int kind;

    public TaskCallbackRunnable(TaskListener listener, TaskRequest task, int kind) {
        this.listener = listener;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.dispatchBegin(task);
                return;
            case 1:
                listener.dispatchPause(task);
                return;
            // Any kind other than 0 or 1 counts as stop, so a kind of 5 still calls dispatchStop.
            default:
                listener.dispatchStop(task);
        }
    }
}
