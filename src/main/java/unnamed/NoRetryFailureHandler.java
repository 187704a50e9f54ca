/*
 * A failure handler that reports every throwable as not retryable, passing context and block on to
 * its base.
 */
package unnamed;

public final class NoRetryFailureHandler extends FailureHandlerBase {

    public NoRetryFailureHandler(ExecutionContext context, SuspendBlock block) {
        super(context, block);
    }

    @Override
    public final boolean isRetryable(Throwable throwable) {
        return false;
    }
}
