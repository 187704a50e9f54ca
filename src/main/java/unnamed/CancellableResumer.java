package unnamed;

/** Resumes a suspended call with a value on behalf of a caller. */
public interface CancellableResumer {
    /**
     * Hands value to the call that caller suspended.
     */
    void resume(Object caller, Object value);
}
