package unnamed;

import java.util.ArrayList;

/**
 * Outputs that share one configuration. A group with a fallback may start without some of its
 * surfaces; one without needs all of them.
 */
public final class OutputGroup {
    public final ArrayList<Output> items;
    public final Object fallback;

    public OutputGroup(ArrayList<Output> items, Object fallback) {
        this.items = items;
        this.fallback = fallback;
    }
}
