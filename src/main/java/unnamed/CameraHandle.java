package unnamed;

/** A camera the runtime holds; release() frees it. */
public interface CameraHandle {
    /**
     * The future completes once the camera is freed.
     */
    PendingFuture release();
}
