package unnamed;

/** A recording and the channels its events go out on. */
public final class RecordingSession {
    public final ChannelPair channels;

    public RecordingSession(ChannelPair channels) {
        // Stored as given; the pair stays fixed for this session.
        this.channels = channels;
    }
}
