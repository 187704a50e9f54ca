package unnamed;

/** A continuation of a suspend call (kotlin Continuation), as the suspend helpers here take it. */
public interface ContinuationBase extends kotlin.coroutines.Continuation<Object> {
}
