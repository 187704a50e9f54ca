package unnamed;

/** Handles the failures of a block run in a context; subclasses decide what may be retried. */
public abstract class FailureHandlerBase {
    public final ExecutionContext context;
    public final SuspendBlock block;

    public FailureHandlerBase(ExecutionContext context, SuspendBlock block) {
        this.context = context;
        this.block = block;
    }

    /**
     * Each subclass decides, per throwable, whether block may run again in context.
     */
    public abstract boolean isRetryable(Throwable throwable);
}
