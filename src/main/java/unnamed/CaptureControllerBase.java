package unnamed;

import java.util.Map;

/**
 * A CaptureController that keeps the surfaces a CaptureSession pushes to it and hands them on to
 * its consumer.
 */
public abstract class CaptureControllerBase implements CaptureController {
    /**
     * Guards closed. Reads go through isClosed so they hold the same lock as writes.
     */
    public final Object lock = new Object();
    public Map surfaceMap;
    public SurfaceConsumer consumer;
    public boolean closed;

    public boolean isClosed() {
        synchronized (lock) {
            return closed;
        }
    }
}
