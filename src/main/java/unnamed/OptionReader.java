package unnamed;

/** Reads one option of a configuration. */
public interface OptionReader {
    Object getOptional(Object optionKey);
}
