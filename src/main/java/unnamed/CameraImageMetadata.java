/*
 * Immutable ImageMetadata: its timestamp and rotation are fixed at construction, next to the
 * capture result view of the frame.
 */
package unnamed;

/** Frame metadata that carries the capture result the frame came from. */
public final class CameraImageMetadata implements ImageMetadata {
    public final CaptureResultView captureResult;
    public final long timestamp;
    /**
     * getRotationDegrees returns this value unchanged; the constructor does not check its range.
     */
    public final int rotationDegrees;

    public CameraImageMetadata(CaptureResultView captureResult, long timestamp, int rotationDegrees) {
        this.captureResult = captureResult;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
