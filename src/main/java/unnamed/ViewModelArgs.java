package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of a by-viewModels() lazy for an activity: kind 1 its ViewModelStore, kind 0
 * its default factory, kind 2 its default creation extras.
 */
public final class ViewModelArgs implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelArgs(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 1 or 2, not only 0, yields the default factory.
        switch (kind) {
            case 1:
                // Each call reads the activity afresh, so the lazy sees the current store, factory
                // and extras.
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }
}
