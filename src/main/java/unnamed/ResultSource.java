package unnamed;

/**
 * Supplies a primary Result and a secondary Status from one source.
 */
public interface ResultSource {
    Result getPrimary();
    Status getSecondary();

    /** The primary outcome. */
    interface Result {
    }

    /** The secondary status. */
    interface Status {
    }
}
