package unnamed;

import kotlin.collections.ArrayDeque;

/** Owns a queue that values are appended to. */
public final class QueueHolder {
    /**
     * Kotlin's ArrayDeque, not java.util's; it has no synchronization of its own.
     */
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
}
