package unnamed;

/** A failed still capture: an error code, a message and the cause. */
public final class ImageCaptureFailure extends Exception {
    /**
     * The error code is kept apart from the message so callers can branch on it.
     */
    public final int code;

    public ImageCaptureFailure(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
