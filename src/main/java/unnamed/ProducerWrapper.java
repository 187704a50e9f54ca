package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Producers of a view-model lazy: kind 2 returns the value it holds (the owner fragment); kind 3
 * returns what the producer it holds returns (the owner, as a ViewModelStoreOwner).
 */
public final class ProducerWrapper implements Function0<Object> {
    public final int kind;
    public final Object value;

    public ProducerWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return (androidx.lifecycle.ViewModelStoreOwner) ((Function0<?>) value).invoke();
        }
        return value;
    }
}
