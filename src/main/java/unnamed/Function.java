package unnamed;

import kotlin.jvm.functions.Function1;

/** A merged one-argument lambda: usable wherever Kotlin takes a (T) -> R. */
public interface Function extends Function1<Object, Object> {
    @Override
    Object invoke(Object result);
}
