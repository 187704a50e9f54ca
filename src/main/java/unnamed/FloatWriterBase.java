package unnamed;

/** Writes floats by index into a sink. */
public abstract class FloatWriterBase {
    public final FloatSink sink;

    public FloatWriterBase(FloatSink sink) {
        this.sink = sink;
    }

    /**
     * index must lie within sink.values.
     */
    public abstract void put(int index, float c);
}
