package unnamed;

import java.util.ArrayDeque;

/** A small ring of the newest well-focused frames (newest first). */
public final class FocusedImageBuffer {
    public final Object lock = new Object();
    public final ArrayDeque<ImageFrame> images = new ArrayDeque<>();
    public ImageCloseListener closeListener;

    /** Removes and returns the oldest frame, or null when empty. */
    public Object removeOldest() {
        // Newest frames sit at the head, so pollLast gives the oldest; null on an empty deque.
        return images.pollLast();
    }
}
