package unnamed;

/** Mirror mode of an output. */
public final class Mode {
    /**
     * Stored as given; no range is checked.
     */
    public final int value;

    public Mode(int value) {
        this.value = value;
    }
}
