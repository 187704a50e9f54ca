/*
 * Cancellation exception that is cheap to throw often, since it records no stack frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FastCancellationException extends CancellationException {
    public FastCancellationException(String message) {
        super(message);
    }

    // Skips capturing the stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        // Empty array rather than null, so readers see zero frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
