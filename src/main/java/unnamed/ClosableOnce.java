/*
 * Makes close idempotent. getAndSet flips the flag atomically, so only the first of any number of
 * calls, even from several threads, reaches the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClosableOnce extends DelegatingCloseable {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public ClosableOnce(ResourceHandle delegate) {
        super(delegate);
    }

    @Override
    public final void close() {
        if (this.closed.getAndSet(true)) {
            return;
        }
        super.close();
    }
}
