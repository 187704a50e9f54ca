package unnamed;

/** Metadata of a camera frame (timestamp and rotation). */
public interface ImageMetadata {
    /**
     * The producer of the frame sets the units and clock base.
     */
    long getTimestamp();

    int getRotationDegrees();
}
