package unnamed;

/** A source of camera frames (an image reader). */
public interface ImageSource {
    /** The newest frame, or null when none is queued. */
    ImageFrame acquireLatestImage();
}
