package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A resolver for CallbackToFutureAdapter.getFuture: receives the completer, returns a debug tag. */
public interface CompleterResolver extends CallbackToFutureAdapter.Resolver<Object> {
}
