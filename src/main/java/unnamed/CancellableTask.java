package unnamed;

/** Work that can be cancelled. */
public interface CancellableTask {
    void cancel();
}
