package unnamed;

/** A capture failure tied to the request it belongs to. */
public final class CaptureError {
    public final int requestId;
    public final ImageCaptureFailure failure;

    /**
     * The id ties this failure to the request it belongs to.
     */
    public CaptureError(int requestId, ImageCaptureFailure failure) {
        this.requestId = requestId;
        this.failure = failure;
    }
}
