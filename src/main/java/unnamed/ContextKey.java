package unnamed;

/** Key of a context element. */
public interface ContextKey {
}
