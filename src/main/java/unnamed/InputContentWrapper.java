package unnamed;

/** Holds the committed input content. */
public final class InputContentWrapper {
    /**
     * Fixed at construction, and the wrapper only holds it.
     */
    public final InputContentImpl impl;

    public InputContentWrapper(InputContentImpl impl) {
        this.impl = impl;
    }
}
