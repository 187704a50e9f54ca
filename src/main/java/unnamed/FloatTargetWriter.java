/*
 * FloatWriterBase whose put stores each value into the same FloatSink that was given to the parent
 * constructor.
 */
package unnamed;

public final class FloatTargetWriter extends FloatWriterBase {
    public final FloatSink target;

    public FloatTargetWriter(FloatSink target) {
        super(target);
        this.target = target;
    }

    @Override
    public final void put(int index, float c) {
        FloatSink.store(this.target, index, c);
    }
}
