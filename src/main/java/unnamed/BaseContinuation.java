package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the Java coroutine bodies: a real kotlin SuspendLambda, so kotlinx-coroutines launches,
 * dispatches, suspends and cancels it like a Kotlin suspend lambda.
 *
 * A body passes arity 2 and its completion to the constructor, implements
 * {@link #create(Continuation, Object)} (a fresh copy bound to the completion) and
 * invokeSuspend(Object) (the state machine; keep your own {@code label} field).
 */
public abstract class BaseContinuation extends SuspendLambda {
    /**
     * Arity 2 matches Function2: the scope and the completion.
     */
    @SuppressWarnings("unchecked")
    public BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A new body bound to completion; value is the receiver (the CoroutineScope). */
    public abstract Continuation create(Continuation completion, Object value);

    /** Kotlin's entry point when the coroutine starts: hands on to the body's create. */
    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The argument order swaps here: Kotlin passes value first, while the bodies take
        // completion first.
        return create((Continuation) completion, value);
    }

    /** Function2 entry point (direct calls): a fresh body run until its first suspension. */
    public Object invoke(Object scope, Object completion) {
        // Unit as the first result lets case 0's throwOnFailure pass; the call may return
        // COROUTINE_SUSPENDED.
        return ((BaseContinuation) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
