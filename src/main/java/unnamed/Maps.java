package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class Maps {
    /** An unmodifiable copy of the params, in their order. */
    public static Map<String, Object> copyOf(MutableParams params) {
        // Copied first, so later puts on params do not show through.
        return Collections.unmodifiableMap(new LinkedHashMap<>(params.values));
    }
}
