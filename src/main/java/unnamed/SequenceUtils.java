/*
 * Builds lists from a seed and a step function, and copies lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceUtils {
    // seed, next(seed), next(next(seed)), ... up to the first null.
    public static List generate(ResultCallback2 next, Object seed) {
        List list = new ArrayList();
        // A null seed yields an empty list. If next returns value + 1 below 3 and null after, a
        // seed of 1 yields [1, 2, 3].
        for (Object value = seed; value != null; value = next.dispatch(value)) {
            list.add(value);
        }
        return list;
    }

    public static List toList(List sequence) {
        return new ArrayList(sequence);
    }
}
