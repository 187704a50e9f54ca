package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Static: a kotlinx CoroutineScope for a context (CoroutineScope(context)). Instances: coroutine
 * bodies that create their continuation for a receiver and completion.
 */
public abstract class ScopeFactory {
    public static CoroutineScope create(kotlin.coroutines.CoroutineContext context) {
        // CoroutineScope(context) adds a Job when the context has none, so the scope can be cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public abstract Continuation create(Object receiver, Object completion);
}
