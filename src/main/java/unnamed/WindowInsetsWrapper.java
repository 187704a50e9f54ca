package unnamed;

/** Window insets, read through their implementation. */
public final class WindowInsetsWrapper {
    public final WindowInsetsImpl impl;

    /**
     * Holds impl for its lifetime; the field is final.
     */
    public WindowInsetsWrapper(WindowInsetsImpl impl) {
        this.impl = impl;
    }
}
