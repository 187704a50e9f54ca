package unnamed;

import kotlin.jvm.functions.Function1;

/** A merged lambda over two captured values; the kind picks the body (kind 1: returns the pair). */
public final class PairedSwitchFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedSwitchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object result) {
        return new kotlin.Pair<>(first, second);
    }
}
