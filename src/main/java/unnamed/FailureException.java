package unnamed;

/** Failure recorded for a future; code tells the kind of failure. */
public final class FailureException extends Exception {
    /**
     * Set once at construction; callers branch on it rather than on the message.
     */
    public final int code;

    public FailureException(String message, int code) {
        super(message);
        this.code = code;
    }
}
