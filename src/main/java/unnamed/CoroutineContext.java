package unnamed;

/** An ExecutionContext whose minusKey and plus keep the CoroutineContext type. */
public interface CoroutineContext extends ExecutionContext {
    @Override
    CoroutineContext minusKey(ContextKey key);

    /**
     * Combines with another context; the result stays a CoroutineContext, unlike
     * ExecutionContext.plus.
     */
    CoroutineContext plus(CoroutineContext context);
}
