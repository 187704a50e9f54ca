package unnamed;

/** Holds one value for a reader callback. */
public final class SourceHolder {
    /**
     * Mutable and not synchronised; the callback may replace the value after construction.
     */
    public Object value;

    public SourceHolder(Object value) {
        this.value = value;
    }
}
