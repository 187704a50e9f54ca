package unnamed;

/** Lifecycle of a lazily created object. */
public enum CreationState {
    /**
     * Not started; CREATING means creation is under way and CREATED that it finished.
     */
    PENDING,
    CREATING,
    CREATED
}
