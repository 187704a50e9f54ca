/*
 * Fans out every task lifecycle callback to each registered listener, running each one through the
 * executor it was registered with. Register and unregister change the insertion-ordered map under
 * its lock and then publish a fresh copy into the volatile snapshot. Dispatch methods iterate only
 * that snapshot and take no lock. As a result, a listener added or removed during a dispatch
 * affects only later events. Each callback is wrapped in a runnable, so when and on which thread
 * it runs is up to that listener's executor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.Collections;

public final class ListenerDispatcher implements TaskListener {
    /**
     * Maps each listener to its executor, in registration order. It is read and written only
     * inside its own monitor.
     */
    public final LinkedHashMap listeners = new LinkedHashMap();
    /**
     * Starts empty, so events sent before any registration reach no one. The field is only ever
     * replaced with a new copy, so a dispatch loop never sees it change under it.
     */
    public volatile Map snapshot = Collections.emptyMap();

    @Override
    public final void dispatchBegin(TaskRequest task) {
        task.getClass();
        // The volatile field is read once, and the loop iterates that one copy even if
        // registration happens meanwhile.
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new TaskCallbackRunnable(listener, task, 0));
        }
    }

    @Override
    public final void dispatchCancel(TaskRequest task, long value, TaskStatus status) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new TaskStatusRunnable(listener, task, value, status, 0));
        }
    }

    @Override
    public final void dispatchEnd(TaskRequest task, long value, TaskResult result) {
        task.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new TaskValueRunnable(listener, task, value, result, 1));
        }
    }

    @Override
    public final void dispatchEvent(TaskEvent event) {
        event.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new DispatchRunnable(10, listener, event));
        }
    }

    @Override
    public final void dispatchFail(TaskRequest task, long value, TaskFailure failure) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new TaskValueRunnable(listener, task, value, failure, 0));
        }
    }

    @Override
    public final void dispatchPause(TaskRequest task) {
        task.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new TaskCallbackRunnable(listener, task, 1));
        }
    }

    @Override
    public final void dispatchProgress(TaskRequest task, long current, long total) {
        task.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.dispatchProgress(task, current, total));
        }
    }

    @Override
    public final void dispatchRetry(TaskRequest task, long value, TaskStatus status) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new TaskStatusRunnable(listener, task, value, status, 1));
        }
    }

    @Override
    public final void dispatchSize(TaskRequest task, long value, int first, int second) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.dispatchSize(task, value, first, second));
        }
    }

    @Override
    public final void dispatchStop(TaskRequest task) {
        task.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new TaskCallbackRunnable(listener, task, 2));
        }
    }

    @Override
    public final void dispatchTick(TaskRequest task, long value) {
        task.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            TaskListener listener = (TaskListener) entry.getKey();
            ((Executor) entry.getValue()).execute(new LongValueRunnable(listener, task, value, 1));
        }
    }

    public final void register(TaskListener listener, Executor executor) {
        executor.getClass();
        // The duplicate check, mutation and snapshot rebuild happen together under the lock, so
        // two concurrent registrations of one listener cannot both pass and the published copy
        // always matches the map.
        synchronized (this.listeners) {
            if (this.listeners.containsKey(listener)) {
                // A listener can be present only once. Adding it again throws, with a message
                // naming it, until it is unregistered.
                throw new IllegalStateException((listener + " was already registered!").toString());
            }
            this.listeners.put(listener, executor);
            // The copy is taken after the put, so the published snapshot already contains the new
            // listener.
            this.snapshot = CollectionUtils.copyOf(this.listeners);
        }
    }

    public final void unregister(TaskListener listener) {
        listener.getClass();
        synchronized (this.listeners) {
            // Removing a listener that was never registered changes nothing, but a new copy is
            // still published.
            this.listeners.remove(listener);
            this.snapshot = CollectionUtils.copyOf(this.listeners);
        }
    }
}
