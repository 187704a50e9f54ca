package unnamed;

/** How the output is rotated: by the default rule or to a fixed angle. */
public enum Rotation {
    DEFAULT,
    FIXED
}
