package unnamed;

/**
 * Failure handler that never retries, so every failure is final.
 */
public final class NoRetryFailureHandler extends FailureHandlerBase {

    public NoRetryFailureHandler(ExecutionContext continuation, SuspendBlock block) {
        super(continuation, block);
    }

    @Override
    public final boolean isRetryable(Throwable throwable) {
        return false;
    }
}
