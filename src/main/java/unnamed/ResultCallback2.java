package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback (a kotlin Function1): implementers override apply or dispatch; invoke
 * hands on to them.
 */
public interface ResultCallback2 extends Function1<Object, Object> {
    /**
     * apply and dispatch default to each other. An implementer must override at least one, or
     * calls recurse until the stack overflows.
     */
    default Object apply(Object value) {
        return dispatch(value);
    }

    default Object dispatch(Object value) {
        return apply(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
