package unnamed;

/** A capture session that keeps recent focused frames for zero-shutter-lag capture. */
public final class FocusedCaptureSession {
    /**
     * Final: the same buffer lives as long as the session.
     */
    public final FocusedImageBuffer focusedImageReader = new FocusedImageBuffer();
}
