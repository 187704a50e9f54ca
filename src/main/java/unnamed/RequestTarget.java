package unnamed;

/** The target a scan request is made for. */
public interface RequestTarget {
}
