package unnamed;

/** Thrown when a list cannot be processed. */
public final class ListProcessingException extends Exception {
    public ListProcessingException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as cause, so its stack trace survives.
     */
    public ListProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
