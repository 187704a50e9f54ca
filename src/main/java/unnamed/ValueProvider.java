package unnamed;

/** Supplies a value on demand (javax Provider). */
public interface ValueProvider {
    /**
     * Each call may return a new or the same instance; callers shouldn't assume either.
     */
    Object get();
}
