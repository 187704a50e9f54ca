package unnamed;

import java.util.Map;

/** Tags attached to a capture. */
public final class LayoutResult {
    public final Map<String, Object> tags;

    /**
     * Keeps the given map, not a copy, so later changes to it show here.
     */
    public LayoutResult(Map<String, Object> tags) {
        this.tags = tags;
    }
}
