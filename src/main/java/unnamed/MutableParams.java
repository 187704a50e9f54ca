package unnamed;

import java.util.LinkedHashMap;

/** Option values by key, in the order they were put. */
public final class MutableParams {
    public final LinkedHashMap<String, Object> values;

    public MutableParams(int capacity) {
        this.values = new LinkedHashMap<>(capacity);
    }

    public void put(String key, Object value) {
        // Putting an existing key replaces its value but keeps its first position.
        values.put(key, value);
    }
}
