/*
 * Closing this closes the wrapped ResourceHandle and does nothing else; the class can be
 * subclassed.
 */
package unnamed;

/** Forwards close to the wrapped resource. */
public class DelegatingCloseable implements ResourceHandle {
    public final ResourceHandle delegate;

    public DelegatingCloseable(ResourceHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        delegate.close();
    }
}
