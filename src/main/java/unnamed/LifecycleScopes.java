package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Scope lookups for the screens: every spelling returns AndroidX's lifecycleScope of the owner
 * (an activity, a fragment, or a fragment's getViewLifecycleOwner()), whose jobs are cancelled
 * when that lifecycle is destroyed and which dispatches on Dispatchers.Main.immediate.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /**
     * The four methods differ only in name. For a fragment's views pass getViewLifecycleOwner(),
     * so work stops when the view is destroyed rather than the fragment.
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
