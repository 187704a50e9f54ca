package unnamed;

import java.util.Iterator;

/** Holds the iterator of a source so a builder can drain it step by step. */
public final class IteratorWrapper implements Iterator<Object> {
    public final Iterator<?> inner;

    public IteratorWrapper(Iterable<?> source) {
        // The iterator is taken once, here. remove is not supported and throws
        // UnsupportedOperationException.
        this.inner = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
