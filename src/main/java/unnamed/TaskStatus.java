package unnamed;

/** Why a task was cancelled or retried. */
public interface TaskStatus {
}
