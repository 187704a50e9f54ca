package unnamed;

/** The capture request a capture node is working on. */
public final class CaptureRequestInfo {
    /**
     * Final, so a node's request id never changes once built.
     */
    public final int requestId;

    public CaptureRequestInfo(int requestId) {
        this.requestId = requestId;
    }
}
