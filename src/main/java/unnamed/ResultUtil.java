package unnamed;

/** Reads results that are either a value or a ResultFailure. */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static Throwable exceptionOrNull(Object result) {
        // Any other value, null included, counts as a success and gives null.
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
