package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State-machine frame of MultiTarget.runSuspend (a flow's collect). */
public final class CollectFrame extends ContinuationImpl implements ContinuationHandle {
    public final MultiTarget owner;
    public final ValueCollector collector;
    public Object result;
    /**
     * The sign bit flags a resume. The remaining bits hold the suspension point.
     */
    public int label;
    /** The checked collector collection runs through; released when collection ends. */
    public CheckedCollector scope;

    public CollectFrame(MultiTarget owner, Continuation completion) {
        this(owner, null, completion);
    }

    public CollectFrame(MultiTarget owner, ValueCollector collector, Continuation completion) {
        super(completion);
        this.owner = owner;
        this.collector = collector;
    }

    /** The context collection was started in. */
    public CoroutineContext getCallerContext() {
        return getContext();
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so runSuspend treats this as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        // On resume only the checked collector is needed; it stands in when no collector was kept.
        return owner.runSuspend(collector != null ? collector : scope, this);
    }
}
