package unnamed;

import android.window.OnBackInvokedCallback;

/** Makes the platform back callback that drives a BackHandlerCallback. */
public abstract class BackCallbackProvider {
    /**
     * Returns a platform callback that forwards each back event to the given handler.
     */
    public abstract OnBackInvokedCallback createBackCallback(BackHandlerCallback callback);
}
