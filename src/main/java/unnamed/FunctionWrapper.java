package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function wrapping another Function1 (AbsenActivity hands it to a future
 * transform), and the binding failure helper {@link #throwNullPointer}.
 */
public final class FunctionWrapper implements Function1<Object, Object> {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }

    public static void throwNullPointer(String message) {
        Errors.throwNullPointer(message);
    }
}
