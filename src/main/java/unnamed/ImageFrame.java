package unnamed;

/** One camera frame; close it to give its buffer back. */
public interface ImageFrame extends AutoCloseable {
    ImageMetadata getImageInfo();

    /**
     * Declared without throws, so try-with-resources gives the buffer back without catching
     * Exception.
     */
    @Override
    void close();
}
