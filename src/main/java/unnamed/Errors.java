package unnamed;

/** Throwing helpers shared by bindings, adapters and coroutine bodies. */
public final class Errors {
    private Errors() {
    }

    /** A required view was missing: NullPointerException with the message. */
    public static void throwNullPointer(String message) {
        // Declared void, so callers still need a return or throw after the call.
        throw new NullPointerException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** IllegalArgumentException whose message is the parts joined. */
    public static void throwIllegalArgument(Object... parts) {
        // Parts are joined with no separator; for example "a" and 1 give "a1".
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }
}
