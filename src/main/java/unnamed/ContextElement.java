package unnamed;

/** A context holding exactly one element, found under its own key. */
public interface ContextElement extends ExecutionContext {
    /**
     * Equal keys replace each other when contexts are joined.
     */
    ContextKey getKey();
}
