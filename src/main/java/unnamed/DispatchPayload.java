package unnamed;

import java.util.Map;

/** Values (exif tags) an image description writes out. */
public final class DispatchPayload {
    /**
     * Exif tag names mapped to the string values written for them.
     */
    public final Map<String, String> values;

    public DispatchPayload(Map<String, String> values) {
        this.values = values;
    }
}
