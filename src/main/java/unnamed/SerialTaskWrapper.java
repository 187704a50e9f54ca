package unnamed;

/** A task of a serial executor (kind 8): runs the command, then lets the next task start. */
public final class SerialTaskWrapper implements Runnable {
    public final int kind;
    public final Runnable command;
    public final SerialExecutor executor;

    public SerialTaskWrapper(int kind, Runnable command, SerialExecutor executor) {
        this.kind = kind;
        this.command = command;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
