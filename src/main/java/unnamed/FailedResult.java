/*
 * Holds the Throwable of a failed result; the constructor throws NullPointerException for a null
 * cause.
 */
package unnamed;

import java.util.Objects;

/*
 * A wrapper for a failed result.
 */
public final class FailedResult {
    public final Throwable cause;

    static {
        new FailedResult(new FailureException("Failure occurred while trying to finish a future.", 0));
    }

    public FailedResult(Throwable cause) {
        Objects.requireNonNull(cause);
        this.cause = cause;
    }
}
