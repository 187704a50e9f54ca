package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty read-only map. */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();
}
