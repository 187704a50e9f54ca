package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the hand-written state-machine continuations of suspend functions: a kotlin
 * ContinuationImpl, so it resumes on its completion's context and dispatcher.
 */
public abstract class ContinuationAdapter extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationAdapter(Continuation completion) {
        super(completion);
    }
}
