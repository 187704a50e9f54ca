package unnamed;

/**
 * A continuation of a suspend call (kotlin Continuation) as the hand-written frames here take it.
 * Under this name Kotlin sees the Java emit/runSuspend methods that take it as plain methods, not
 * as suspend functions.
 */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
