package unnamed;

/** A cold stream of values collected in a coroutine (kotlinx Flow.collect). */
public interface ValueStream {
    /**
     * Cold: each call runs the stream again from the start for this collector.
     */
    Object runSuspend(ValueCollector collector, ContinuationHandle continuation);
}
