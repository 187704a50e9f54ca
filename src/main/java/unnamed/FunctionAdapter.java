package unnamed;

import kotlin.jvm.functions.Function1;

/** Adapts a Kotlin function to a task's success listener (kind 1: the function gets the result). */
public final class FunctionAdapter {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is never read: target must be a Function1, else the cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        ((Function1<Object, Object>) target).invoke(result);
    }
}
