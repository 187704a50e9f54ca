package unnamed;

/** Receives the values of a hot stream (kotlinx FlowCollector of a SharedFlow). */
public interface StreamSubscriber extends ValueCollector {
}
