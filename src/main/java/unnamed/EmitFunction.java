package unnamed;

import kotlin.jvm.functions.Function3;

/** A suspend emit(receiver, value) seen from Java: (receiver, value, continuation) -> result. */
@SuppressWarnings("rawtypes")
public interface EmitFunction extends Function3 {
}
