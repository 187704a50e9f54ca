/*
 * Suspension frame for MultiTarget.collectForever: it keeps the owner and the subscriber, and on
 * resume calls collectForever again with itself, so the call carries on from its saved label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State-machine frame of MultiTarget.collectForever. */
public final class SubscribeFrame extends ContinuationImpl implements Continuation<Object> {
    public final MultiTarget owner;
    public final StreamSubscriber subscriber;
    public Object result;
    public int label;

    public SubscribeFrame(MultiTarget owner, Continuation completion) {
        this(owner, null, completion);
    }

    public SubscribeFrame(MultiTarget owner, StreamSubscriber subscriber, Continuation completion) {
        super(completion);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so collectForever reuses it instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        // With no subscriber, a collector that ignores every value is passed.
        owner.collectForever(subscriber != null ? subscriber : (value, continuation) -> Unit.INSTANCE, this);
        return Unit.INSTANCE;
    }
}
