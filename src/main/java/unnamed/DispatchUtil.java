package unnamed;

/** Resumes a continuation with a value. */
public final class DispatchUtil {
    private DispatchUtil() {
    }

    @SuppressWarnings("unchecked")
    public static void resumeCancellable(Continuation continuation, Object value) {
        // Resumes directly; nothing here checks for cancellation first.
        continuation.resumeWith(value);
    }
}
