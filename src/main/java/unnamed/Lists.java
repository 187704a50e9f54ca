package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's listOf(vararg) for Java callers: a fixed list over the items. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }
}
