package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that tells listeners when it completes. */
public interface ListenableResult extends ListenableFuture<Object>, PendingFuture {
}
