/*
 * Creates platform back callbacks by wrapping the given handler callback, together with this
 * provider, in a BackInvokedAdapter.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackProvider {
    @Override
    public final OnBackInvokedCallback createBackCallback(BackHandlerCallback callback) {
        return new BackInvokedAdapter(this, callback);
    }
}
