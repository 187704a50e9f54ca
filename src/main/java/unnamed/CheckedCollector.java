/*
 * Wraps a value collector so emits pass straight through until releaseIntercepted sets the
 * released flag; after that, any further emit fails instead of reaching the wrapped collector.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A collector bound to the context collection started in (kotlinx SafeCollector); released when
 * collection ends.
 */
public final class CheckedCollector implements ValueCollector {
    public final ValueCollector collector;
    public final CoroutineContext collectContext;
    public boolean released;

    public CheckedCollector(ValueCollector collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        // The flag is checked before every emit, so a value sent after release never reaches the
        // wrapped collector.
        if (released) {
            throw new IllegalStateException("Flow collection has already ended");
        }
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
        released = true;
    }
}
