/*
 * Wraps one cancel-or-retry notice for a task so it can be posted and run later; the constructor
 * fixes the listener, task, value and status, and run picks the listener call from kind.
 */
package unnamed;

/** Tells a listener that a task was cancelled (kind 0) or retried (1). */
public final class TaskStatusRunnable implements Runnable {
    public final TaskListener listener;
    public final TaskRequest task;
    public final long value;
    public final TaskStatus status;
    public final int kind;

    public TaskStatusRunnable(TaskListener listener, TaskRequest task, long value, TaskStatus status, int kind) {
        this.listener = listener;
        this.task = task;
        this.value = value;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 0 means cancel; every other kind, not just 1, goes to dispatchRetry.
        if (kind == 0) {
            listener.dispatchCancel(task, value, status);
        } else {
            listener.dispatchRetry(task, value, status);
        }
    }
}
