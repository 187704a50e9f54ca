package unnamed;

/** Holds one element, matched by identity. */
public final class ElementHolder {
    /**
     * Compared by identity, so an equal but distinct object does not match.
     */
    public final Object element;

    public ElementHolder(Object element) {
        this.element = element;
    }
}
