package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a Kotlin-style callback (a Function1). kind only
 * tells the call sites apart; both kinds behave the same.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Object callback;

    public ObserverWrapper(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        ((Function1<Object, Object>) callback).invoke(value);
    }
}
