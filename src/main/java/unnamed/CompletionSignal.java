package unnamed;

/** Something a finished job completes. */
public interface CompletionSignal {
    /**
     * Called with the finished job's value.
     */
    Object complete(Object value);
}
