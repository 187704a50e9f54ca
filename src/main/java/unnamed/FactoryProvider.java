package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers over a lazily resolved owner: kind 0 gives the owner's ViewModelStore, kind 1 its
 * default creation extras (empty when it has none).
 */
public final class FactoryProvider implements Function0<Object> {
    public final Lazy owner;
    public final int kind;

    public FactoryProvider(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The lazy owner is resolved only here, when a producer is invoked.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // Any kind other than 0 yields creation extras.
        if (kind == 0) {
            return storeOwner.getViewModelStore();
        }
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        // Owners without a default factory get empty extras instead of null.
        return CreationExtras.Empty.INSTANCE;
    }
}
