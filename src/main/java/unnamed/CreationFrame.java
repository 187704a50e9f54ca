/*
 * Keeps the suspended state of MultiTarget.beginCreating between resumes: the target, the latest
 * result and a label that beginCreating is re-entered with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State-machine frame of MultiTarget.beginCreating. */
public final class CreationFrame extends ContinuationImpl implements Continuation<Object> {
    public final MultiTarget owner;
    public Object result;
    public int label;

    public CreationFrame(MultiTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, leaving its lower bits unchanged, before re-entering
        // beginCreating.
        this.label |= Integer.MIN_VALUE;
        return owner.beginCreating(this);
    }
}
