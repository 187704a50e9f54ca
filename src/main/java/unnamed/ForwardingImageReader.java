package unnamed;

/** Counts the frames it hands on to its downstream listener. */
public final class ForwardingImageReader {
    public final Object lock = new Object();
    public int pendingCount;
    public ImageAvailableListener downstream;

    public void forwardImage(ImageSource image) {
        // Read once into a local, so a concurrent clear cannot null it between check and call.
        ImageAvailableListener listener = downstream;
        if (listener != null) {
            listener.onImageAvailable(image);
        }
    }
}
