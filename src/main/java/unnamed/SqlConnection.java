package unnamed;

/** An open database connection. */
public interface SqlConnection extends AutoCloseable {
    /**
     * Narrows AutoCloseable.close to throw no checked exception, so callers need no catch.
     */
    @Override
    void close();
}
