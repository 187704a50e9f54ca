package unnamed;

/** Wraps a failure raised while dispatching; cause is the real failure. */
public final class WrappedException extends RuntimeException {
    public final Throwable cause;

    public WrappedException(Throwable cause) {
        // super(cause) also sets getCause() and a message from cause.toString().
        super(cause);
        this.cause = cause;
    }
}
