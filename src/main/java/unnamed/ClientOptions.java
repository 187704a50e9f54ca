package unnamed;

/** Options of an API client; NO_OPTIONS for clients that take none. */
public final class ClientOptions {
    /**
     * Holds no state, so one instance serves every client.
     */
    public static final ClientOptions NO_OPTIONS = new ClientOptions();
}
