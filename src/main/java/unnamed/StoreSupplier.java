package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Factory producer of a view-model lazy: kind 8 (HomeViewModel) builds it by its no-arg constructor. */
public final class StoreSupplier implements Function0<Object> {
    public final int kind;

    public StoreSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Every call returns a new NewInstanceFactory, which needs a public no-arg view-model
     * constructor.
     */
    @Override
    public final Object invoke() {
        return new ViewModelProvider.NewInstanceFactory();
    }
}
