package unnamed;

/** Told when a reader has a new image (an image reader's on-image-available callback). */
public interface ImageAvailableListener {
    /**
     * Receives the source, not a frame, so frames must be acquired from it.
     */
    void onImageAvailable(ImageSource image);
}
