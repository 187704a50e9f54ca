package unnamed;

import java.util.concurrent.Executor;

import okhttp3.MediaType;

/** Small shared helpers: media types and the direct executor. */
public final class CommonUtils {
    /**
     * Runs tasks inline, so each one holds the caller's thread and any locks it holds.
     */
    private static final Executor DIRECT = Runnable::run;

    private CommonUtils() {
    }

    /** Parses "type/subtype"; throws IllegalArgumentException when it is not one. */
    public static MediaType parseMimeType(String value) {
        // For example, "image/jpeg" parses, while "jpeg" throws.
        return MediaType.get(value);
    }

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return DIRECT;
    }
}
