/*
 * Adapts the platform's OnBackAnimationCallback to a BackHandlerCallback. Each of the four events
 * goes to one handler method, and the two progress events wrap the platform BackEvent in a
 * BackEventCompat.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

/** Forwards the platform's back animation events to the handler. */
public final class BackInvokedAdapter implements OnBackAnimationCallback {
    public final BackCallbackFactory factory;
    public final BackHandlerCallback callback;

    public BackInvokedAdapter(BackCallbackFactory factory, BackHandlerCallback callback) {
        this.factory = factory;
        this.callback = callback;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // The platform calls started first, then progressed repeatedly, then either invoked or
        // cancelled. The wrapper gives the handler the progress and edge without platform types.
        callback.startBackProgress(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        callback.updateBackProgress(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackInvoked() {
        callback.handleBackInvoked();
    }

    @Override
    public void onBackCancelled() {
        callback.cancelBackProgress();
    }
}
