package unnamed;

/** A continuation of a suspend call (kotlin Continuation) as the hand-written frames here take it. */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
