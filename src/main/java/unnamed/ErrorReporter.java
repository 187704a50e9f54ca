package unnamed;

/** Binding failure helper under the names some screens use; see {@link Errors}. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        Errors.throwNullPointer(message);
    }

    public static void report(String message) {
        Errors.throwNullPointer(message);
    }
}
