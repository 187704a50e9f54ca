package unnamed;

/** Marks a set that may be changed. */
public interface MutableSetLike {
}
