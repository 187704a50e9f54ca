package unnamed;

/** A decoded resource: get returns its content, release gives it back. */
public interface ImageResource {
    Object get();

    /**
     * Gives the content back. What get returned must not be used after this.
     */
    void release();
}
