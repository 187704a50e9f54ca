package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A set of context elements looked up by key (the shape of a coroutine context): get, fold,
 * minusKey and plus.
 */
public interface ExecutionContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    ExecutionContext minusKey(ContextKey key);

    /**
     * The default merge goes through ContextUtil.plusImpl; CoroutineContext narrows the return
     * type.
     */
    default ExecutionContext plus(ExecutionContext context) {
        return ContextUtil.plusImpl(this, context);
    }
}
