package unnamed;

/** A recording event as sent on the session's channel. */
public final class RecordEventWrapper {
    public final RecordEvent event;

    public RecordEventWrapper(RecordEvent event) {
        // Stored as given, with no null check.
        this.event = event;
    }
}
