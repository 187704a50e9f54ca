package unnamed;

/** A task of a serial executor (kind 2): runs the command, then lets the next task start. */
public class SerialTask implements Runnable {
    public final int kind;
    public final SerialExecutor executor;
    public final Runnable command;

    public SerialTask(int kind, SerialExecutor executor, Runnable command) {
        this.kind = kind;
        this.executor = executor;
        this.command = command;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            // Runs in finally so a throwing command still lets the next task start; the exception
            // still propagates.
            executor.scheduleNext();
        }
    }
}
