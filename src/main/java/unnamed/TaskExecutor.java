package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/** The app's task executor (androidx.arch ArchTaskExecutor): runs work on the disk-I/O pool. */
public final class TaskExecutor implements Executor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * Asks ArchTaskExecutor each time, so a replaced delegate there is picked up.
     */
    public boolean isMainThread() {
        return ArchTaskExecutor.getInstance().isMainThread();
    }

    @Override
    public void execute(Runnable command) {
        // Every command goes to the disk-I/O pool, even when called from the main thread.
        ArchTaskExecutor.getInstance().executeOnDiskIO(command);
    }
}
