package unnamed;

/** A one-argument function whose result is ignored. */
public interface VoidTransform {
    /**
     * Implementations act by side effect; returning null is enough.
     */
    Object applyVoid(Object input);
}
