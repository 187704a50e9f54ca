package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine body seen as a function of (receiver, continuation), the shape kotlinx-coroutines
 * launches. Java bodies extend {@link BaseContinuation} and implement this.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
