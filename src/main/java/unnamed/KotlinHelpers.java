package unnamed;

import java.util.concurrent.atomic.AtomicIntegerArray;

import kotlin.ResultKt;

/** Small Kotlin runtime helpers for hand-written state machines. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /** Rethrows the failure a step was resumed with (kotlin.ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success value and throws the held exception for a failure.
        ResultKt.throwOnFailure(result);
    }

    /** The failed-step value for e, as a state machine is resumed with it (kotlin.ResultKt.createFailure). */
    public static Object failure(Throwable e) {
        return ResultKt.createFailure(e);
    }

    /** An int array made safe for concurrent updates. */
    public static AtomicIntegerArray wrap(int[] values) {
        // Copies the values, so later writes to the array passed in are not seen.
        return new AtomicIntegerArray(values);
    }
}
