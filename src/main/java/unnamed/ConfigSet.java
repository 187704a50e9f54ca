package unnamed;

import java.util.Set;

/** The configurations a camera supports. */
public final class ConfigSet {
    /**
     * Held as given, not copied.
     */
    public final Set<Object> configs;

    public ConfigSet(Set<Object> configs) {
        this.configs = configs;
    }
}
