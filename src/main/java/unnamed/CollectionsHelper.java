package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Kotlin's setOf(vararg) for Java callers: the items as a read-only, ordered set. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }
}
