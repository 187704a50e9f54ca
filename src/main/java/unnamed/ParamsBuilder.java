package unnamed;

/** Collects option values into params. */
public final class ParamsBuilder {
    public final MutableParams params;

    public ParamsBuilder(int capacity) {
        this.params = new MutableParams(capacity);
    }
}
