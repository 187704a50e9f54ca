package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Static: a kotlinx CoroutineScope (as TaskScope) for a context (CoroutineScope(context)). Instances: coroutine
 * bodies that create their continuation for a receiver and completion.
 */
public abstract class ScopeFactory {
    public static TaskScope create(kotlin.coroutines.CoroutineContext context) {
        // CoroutineScope(context) adds a Job when the context has none, so the scope can be cancelled.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    public abstract Continuation create(Object receiver, Object completion);
}
