package unnamed;

/** Continuation intrinsics of the plain coroutine pieces here (no interception: the same continuation). */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static Continuation intercepted(Continuation continuation) {
        // Nothing wraps the continuation, so callers resume exactly the object they passed.
        return continuation;
    }
}
