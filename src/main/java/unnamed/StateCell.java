/*
 * Keeps one volatile value that threads change by compare-and-set through a shared field updater,
 * without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** An atomically updated state value. */
public final class StateCell {
    /**
     * The name "state" must match the volatile field below, or the updater throws when the class
     * loads.
     */
    public static final AtomicReferenceFieldUpdater<StateCell, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "state");

    public volatile Object state;

    public StateCell(Object state) {
        this.state = state;
    }

    /**
     * Compares by reference, not equals.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return STATE_UPDATER.compareAndSet(this, expect, update);
    }
}
