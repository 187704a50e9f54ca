package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A main-thread handler with the given callback. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler.Callback callback) {
        // Main looper always, so callback runs on the main thread whatever thread builds this.
        this.handler = new Handler(Looper.getMainLooper(), callback);
    }
}
