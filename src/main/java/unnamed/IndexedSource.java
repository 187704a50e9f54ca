package unnamed;

/** Values looked up by index. */
public interface IndexedSource {
    /**
     * Takes a boxed Integer. The implementation decides how null is handled.
     */
    Object get(Integer index);
}
