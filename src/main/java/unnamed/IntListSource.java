package unnamed;

/** Ints read by position. */
public interface IntListSource {
    int size();

    /**
     * index is expected to lie from 0 to size() - 1.
     */
    int get(int index);
}
