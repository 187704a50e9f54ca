package unnamed;

/** A merged companion object; the kind tells whose. */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }
}
