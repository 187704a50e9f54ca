package unnamed;

/** The pending result of a still-capture request; it is compared by identity. */
public final class Facing {
}
