package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Kind 3: shuts a camera runtime down; the future completes when every camera is released. */
public final class KindedResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final int kind;
    public final CameraRuntime runtime;

    public KindedResolver(int kind, CameraRuntime runtime) {
        this.kind = kind;
        this.runtime = runtime;
    }

    /**
     * The return value becomes the future's debug description.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // TaskDispatcher's shutdown kind holds the body.
        return new TaskDispatcher(kind, runtime).attachCompleter(completer);
    }
}
