/*
 * Presents an indexed source as a List: size comes from computeSize, and lookups by index come
 * from getItem.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, IndexedCollection {

    public IndexedList() {}

    @Override
    public final Object remove(int index) {
        return getItem(index);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public abstract Object getItem(int index);

    public IndexedList(int size) {}
}
