package unnamed;

import java.util.Map;

/** Fixed options of a capture request. */
public final class RequestOptions {
    public static final String MODE = "capture.outputFormat";

    public final Map<String, Object> options;

    public RequestOptions(Map<String, Object> options) {
        // Kept by reference, so later changes to the caller's map show here.
        this.options = options;
    }
}
