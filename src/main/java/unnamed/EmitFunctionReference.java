/*
 * Wraps FlowCollector.emit as a three-argument Kotlin function object, so code that expects a
 * Function3 can call emit with a receiver, a value and a continuation; one shared INSTANCE serves
 * every use.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {

    /**
     * Arity 3 counts the receiver, the emitted value and the continuation; the string is emit's
     * JVM descriptor.
     */
    public static final unnamed.EmitFunctionReference INSTANCE = new unnamed.EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        // The receiver must be a FlowCollector and the third argument a Continuation, or the
        // casts throw.
        return ((FlowCollector) receiver).emit(value, (Continuation) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
