package unnamed;

/** An empty default value handed out by a supplier. */
public final class DefaultInstance {
}
