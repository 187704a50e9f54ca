/*
 * Wraps one failure-or-end notice for a task as a deferred Runnable; the outcome is kept untyped
 * and cast only when run dispatches it by kind.
 */
package unnamed;

/** Tells a listener that a task failed (kind 0, a TaskFailure) or ended (1, a TaskResult). */
public final class TaskValueRunnable implements Runnable {
    public final TaskListener listener;
    public final TaskRequest task;
    public final long value;
    public final Object outcome;
    public final int kind;

    public TaskValueRunnable(TaskListener listener, TaskRequest task, long value, Object outcome, int kind) {
        this.listener = listener;
        this.task = task;
        this.value = value;
        this.outcome = outcome;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 casts outcome to TaskFailure and any other kind to TaskResult, so a mismatched
        // outcome throws ClassCastException when the runnable runs, not when it is built.
        if (kind == 0) {
            listener.dispatchFail(task, value, (TaskFailure) outcome);
        } else {
            listener.dispatchEnd(task, value, (TaskResult) outcome);
        }
    }
}
