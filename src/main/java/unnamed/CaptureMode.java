package unnamed;

/** What a use case captures. */
public enum CaptureMode {
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_CAPTURE
}
