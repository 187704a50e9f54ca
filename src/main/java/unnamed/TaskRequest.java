package unnamed;

/** A task whose progress listeners are told about. */
public interface TaskRequest {
}
