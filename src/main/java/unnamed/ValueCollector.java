package unnamed;

/** Receives the values of a stream (kotlinx FlowCollector). */
public interface ValueCollector {
    /**
     * Called once per value, in stream order, from the collecting coroutine.
     */
    Object emit(Object value, ContinuationHandle continuation);
}
