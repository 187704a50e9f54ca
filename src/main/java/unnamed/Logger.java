package unnamed;

/** Throws for failed argument and state checks (kotlin require/check). */
public final class Logger {
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }
}
