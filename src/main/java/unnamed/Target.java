package unnamed;

/** Timestamp base an output reports against. */
public final class Target {
    /**
     * No equals is defined, so two Targets with the same value are still different objects.
     */
    public final int value;

    public Target(int value) {
        this.value = value;
    }
}
