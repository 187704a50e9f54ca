package unnamed;

/** Told when a buffered frame is dropped. */
public interface ImageCloseListener {
    /**
     * Receives the frame that was removed from the buffer.
     */
    void onImageRemoved(ImageFrame image);
}
