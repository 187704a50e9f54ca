/*
 * Runs as a one-step coroutine body. When invoked, it runs the owner's releaseAction and then
 * clears owner.job under owner.lock. create builds a fresh task for each new completion.
 * invokeSuspend does the work without suspending and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 21: the coroutine that runs a latch owner's release action, then forgets its job. */
public final class ReleaseTask extends BaseContinuation implements Function2<Object, Object, Object> {
    public final CoroutineLatchOwner owner;
    public final int kind;
    /**
     * label is never advanced, so the body has a single state, 0.
     */
    public int label;

    public ReleaseTask(CoroutineLatchOwner owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Each new completion gets its own task bound to the same owner and kind. This way one task
     * object is not reused across runs.
     */
    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReleaseTask(owner, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // If the coroutine was resumed with a failure, this rethrows it. In that case the release
        // action is skipped and job is left as it was.
        ResultKt.throwOnFailure(result);
        owner.releaseAction.run();
        // Clearing job only after the action and under owner.lock means code that reads job under
        // the same lock sees null only once the release has finished.
        synchronized (owner.lock) {
            owner.job = null;
        }
        return Unit.INSTANCE;
    }
}
