package unnamed;

/** Told when its latch gate is released. */
public interface LatchOwner {
    void onRelease(Object cause);
}
