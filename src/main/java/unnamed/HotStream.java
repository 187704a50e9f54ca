package unnamed;

/** A stream that runs whether or not anyone collects it (kotlinx SharedFlow). */
public interface HotStream {
    /**
     * Subscribing does not start the stream, which runs whether or not anyone collects it.
     */
    Object subscribe(StreamSubscriber subscriber, SubscribeFrame frame);
}
