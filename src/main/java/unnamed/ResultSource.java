package unnamed;

/**
 * Supplies a primary Result and a secondary Status from one source.
 */
public interface ResultSource {
    Result getPrimary();
    Status getSecondary();
}
