package unnamed;

/** Pending requests waiting for a result. */
public interface EntryQueue {
    void flush();

    /**
     * Removes the pending entries whose request matches the given one.
     */
    void cancelMatching(Cancellable request);

    void enqueue(int key, Cancellable request, Callback callback);
}
