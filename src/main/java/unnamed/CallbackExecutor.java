/*
 * Posts each command to a Handler on the given looper, so commands run later on that looper's
 * thread in posting order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs callbacks on one looper's thread. */
public final class CallbackExecutor implements Executor {
    public final Handler handler;

    public CallbackExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        // Queued even when called from the looper's own thread, never run inline.
        handler.post(command);
    }
}
