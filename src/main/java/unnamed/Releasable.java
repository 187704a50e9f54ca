package unnamed;

/** Something that frees its resources when released. */
public interface Releasable {
    void release();
}
