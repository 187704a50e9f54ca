package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future over a list of futures (CameraX ListFuture); completed once through its completer. */
public final class CombinedFuture {
    /**
     * Completing it settles the combined future. Only the first completion takes effect.
     */
    public CallbackToFutureAdapter.Completer completer;
}
