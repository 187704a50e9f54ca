package unnamed;

/** What a finished task produced. */
public interface TaskResult {
}
