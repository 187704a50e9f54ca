/*
 * Receives the outcome of an asynchronous step and exposes its execution context.
 */
package unnamed;

public interface Continuation<T> {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
