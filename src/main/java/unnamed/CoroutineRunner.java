/*
 * Runs a coroutine block as a job. The constructor turns the block into a continuation bound to
 * this job, and the block is not resumed until onStart dispatches it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner extends ListSource {
    public final Continuation continuation;

    public CoroutineRunner(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        // The block must be a ScopeFactory or this cast throws ClassCastException; this job is
        // passed as both arguments to create.
        continuation = ((ScopeFactory) block).create(this, this);
    }

    // Dispatches the lazily created coroutine; a dispatch failure completes this job and is rethrown.
    @Override
    public final void onStart() {
        try {
            DispatchUtil.resumeCancellable(CoroutineIntrinsics.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof WrappedException) {
                // Unwraps WrappedException so the job fails with the underlying cause, and callers
                // see that same cause.
                cause = ((WrappedException)cause).cause;
            }
            resumeWith(ResultKt.createFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, escapes without a throws clause;
     * the RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
