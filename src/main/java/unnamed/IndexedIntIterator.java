/*
 * Walks an IntListSource upward from index 0. size() is called on every hasNext, so the bound
 * follows the source's current size.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IndexedIntIterator extends IntIterator {
    public final IntListSource source;
    public int index;

    public IndexedIntIterator(IntListSource source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        IntListSource source = this.source;
        int index = this.index;
        // Post-increment returns the element at the old index. There is no bound check here, so
        // callers must ask hasNext first.
        this.index = index + 1;
        return source.get(index);
    }
}
