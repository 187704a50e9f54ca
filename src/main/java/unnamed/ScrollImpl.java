package unnamed;

/** Gives feedback while a view scrolls. */
public interface ScrollImpl {
    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
