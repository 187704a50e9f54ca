package unnamed;

/** Binding failure helper under the name some fragments use; see {@link Errors}. */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void fail(String message) {
        Errors.throwNullPointer(message);
    }
}
