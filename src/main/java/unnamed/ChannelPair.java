package unnamed;

import kotlin.collections.ArrayDeque;

/** A sink for events and a queue of values still pending. */
public final class ChannelPair {
    public final EventSink sink;
    /**
     * Kotlin ArrayDeque, empty when the pair is built.
     */
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    public ChannelPair(EventSink sink) {
        this.sink = sink;
    }
}
