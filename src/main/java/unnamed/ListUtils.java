package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list with the same elements, so later changes to the source do not reach it. */
    public static List copyOf(Collection source) {
        // Shallow copy: the elements themselves are shared with the source.
        return new ArrayList(source);
    }
}
