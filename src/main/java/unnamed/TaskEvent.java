package unnamed;

/** An event not tied to one task. */
public interface TaskEvent {
}
