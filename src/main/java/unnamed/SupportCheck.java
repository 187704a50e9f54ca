package unnamed;

/** Tells whether a feature is supported here. */
public interface SupportCheck {
    /**
     * Each call asks again; nothing here caches the answer.
     */
    boolean isSupported();
}
