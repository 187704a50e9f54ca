package unnamed;

/** The capture result an image description is read from. */
public interface SourceDelegate {
    void dispatch(DispatchPayload payload);

    LayoutResult getSource();

    int getMode();

    /**
     * Capture time of the result; its unit is set by the implementation.
     */
    long getTimestamp();
}
