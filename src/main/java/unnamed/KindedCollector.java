package unnamed;

/** A collector that passes values on to another; kind 2 passes them unchanged. */
public final class KindedCollector implements ValueCollector {
    public final int kind;
    public final ValueCollector downstream;

    public KindedCollector(int kind, ValueCollector downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        // Every kind passes the value through and returns the downstream result as is.
        return downstream.emit(value, continuation);
    }
}
