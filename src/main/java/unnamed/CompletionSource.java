package unnamed;

/** The job a completion signal listens to. */
public interface CompletionSource {
}
