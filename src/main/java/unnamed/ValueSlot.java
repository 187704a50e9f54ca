package unnamed;

/** Holds the last value attached to it. */
public final class ValueSlot {
    /**
     * Null until something is attached; a new attachment replaces the old one.
     */
    public AttachedValue value;
}
