package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context helpers. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The elements of both contexts; those of second win on equal keys. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        // On equal keys, the element from second replaces the one from first.
        return first.plus(second);
    }
}
