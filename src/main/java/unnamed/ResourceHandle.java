package unnamed;

/** A resource (an image) that must be closed when no longer used. */
public interface ResourceHandle extends AutoCloseable {
    /**
     * Redeclared without throws, so try-with-resources needs no catch around close.
     */
    @Override
    void close();
}
