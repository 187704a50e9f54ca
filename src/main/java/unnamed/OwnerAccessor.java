package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's view-model lazy: kind 0 returns the fragment itself, kind 1
 * asks the producer it wraps (the owner as a ViewModelStoreOwner).
 */
public final class OwnerAccessor implements Function0<Object> {
    public final int kind;
    public final Object target;

    public OwnerAccessor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return (Fragment) target;
        }
        return ((OwnerAccessor) target).invoke();
    }
}
