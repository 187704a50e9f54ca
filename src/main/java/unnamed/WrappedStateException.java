/*
 * Final IllegalStateException subclass with two constructors: one takes only a message, the other
 * also keeps a cause.
 */
package unnamed;

public final class WrappedStateException extends IllegalStateException {
    public WrappedStateException(String message) {
        super(message);
    }

    public WrappedStateException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
