package unnamed;

/** A pending request with the key and callback its result goes to. */
public final class Entry {
    /**
     * Key the callback's result is reported under.
     */
    public final int key;
    public final Cancellable request;
    public final Callback callback;

    public Entry(int key, Cancellable request, Callback callback) {
        this.key = key;
        this.request = request;
        this.callback = callback;
    }
}
