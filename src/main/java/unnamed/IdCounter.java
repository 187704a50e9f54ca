/*
 * A single volatile int whose atomic updates go through the shared field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** A counter for ids, updated atomically. */
public final class IdCounter {
    /**
     * Bound to the field by its name "value", so renaming that field breaks class loading.
     */
    public static final AtomicIntegerFieldUpdater<IdCounter> UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(IdCounter.class, "value");

    public volatile int value;
}
