package unnamed;

/** Accepts values without suspending (kotlinx SendChannel.trySend). */
public interface EventSink {
    /**
     * Returns at once; the result tells how the offer went.
     */
    Object offer(Object value);
}
