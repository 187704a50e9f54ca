package unnamed;

/** Turns a value into a future of the next value. */
public interface AsyncTransform {
    /**
     * Called with the previous value; the returned future yields the next one.
     */
    PendingFuture apply(Object input);
}
