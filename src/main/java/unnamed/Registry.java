package unnamed;

/** Description of a captured image: its tags, flash state and timestamp. */
public interface Registry {
    void dispatch(DispatchPayload payload);

    LayoutResult getSource();

    int getMode();

    long getTimestamp();
}
