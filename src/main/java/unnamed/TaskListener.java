/*
 * Callbacks for a task's lifecycle: begin, pause and stop take only the task; cancel, end, fail,
 * retry, tick and size add a long value plus a status, result, failure or two ints; dispatchEvent
 * carries events tied to no single task.
 */
package unnamed;

/** Listens to the progress of tasks; every event of a task is one call. */
public interface TaskListener {
    void dispatchBegin(TaskRequest task);

    void dispatchCancel(TaskRequest task, long value, TaskStatus status);

    void dispatchEnd(TaskRequest task, long value, TaskResult result);

    void dispatchEvent(TaskEvent event);

    void dispatchFail(TaskRequest task, long value, TaskFailure failure);

    void dispatchPause(TaskRequest task);

    void dispatchProgress(TaskRequest task, long current, long total);

    void dispatchRetry(TaskRequest task, long value, TaskStatus status);

    void dispatchSize(TaskRequest task, long value, int first, int second);

    void dispatchStop(TaskRequest task);

    void dispatchTick(TaskRequest task, long value);
}
