package unnamed;

/** A task of a serial executor (kind 8), made with its arguments in the other order; see {@link SerialTask}. */
public final class SerialTaskWrapper extends SerialTask {
    public SerialTaskWrapper(int kind, Runnable command, SerialExecutor executor) {
        super(kind, executor, command);
    }
}
