/*
 * Wraps a map of named camera settings. It keeps the map as given.
 */
package unnamed;

import java.util.Map;

/** Camera settings by name. */
public final class SettingsBundle {
    public final Map<String, Object> values;

    public SettingsBundle(Map<String, Object> values) {
        this.values = values;
    }
}
