package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class FixedEmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();
}
