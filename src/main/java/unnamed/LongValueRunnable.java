/*
 * Holds a listener, a task and a long value, so the tick can be delivered later on whichever
 * thread runs this Runnable.
 */
package unnamed;

/** Tells a listener a task's tick (kind 1). */
public final class LongValueRunnable implements Runnable {
    public final TaskListener listener;
    public final TaskRequest task;
    public final long value;
    public final int kind;

    public LongValueRunnable(TaskListener listener, TaskRequest task, long value, int kind) {
        this.listener = listener;
        this.task = task;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Forwards the stored value unchanged to dispatchTick.
        listener.dispatchTick(task, value);
    }
}
