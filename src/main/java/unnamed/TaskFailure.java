package unnamed;

/** Why a task failed. */
public interface TaskFailure {
}
