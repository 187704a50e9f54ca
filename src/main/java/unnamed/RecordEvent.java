package unnamed;

/** An event of a recording. */
public interface RecordEvent {
}
