package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** kind 14: the factory of view models built with their no-argument constructor. */
public final class FactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final int kind;

    public FactoryProducer(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // A new factory on each call; it builds only classes with no-argument constructors.
        return new ViewModelProvider.NewInstanceFactory();
    }
}
