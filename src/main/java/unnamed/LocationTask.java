package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending result of one location call. Listeners are added to `listeners`; flushIfComplete()
 * delivers a result that is already there, complete() delivers it to every listener once.
 */
public final class LocationTask {
    public final List<SuccessEntry> listeners = new ArrayList<>();
    public boolean complete;
    public Location result;

    public synchronized void complete(Location location) {
        // Only the first result counts; later calls are ignored, so listeners hear once.
        if (complete) {
            return;
        }
        complete = true;
        result = location;
        flushIfComplete();
    }

    public synchronized void flushIfComplete() {
        if (!complete) {
            return;
        }
        for (SuccessEntry entry : listeners) {
            entry.deliver(result);
        }
        // Cleared after delivery, so a later flushIfComplete() does not deliver to the same
        // listeners twice.
        listeners.clear();
    }
}
