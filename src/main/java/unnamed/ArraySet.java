/*
 * Keeps a set of objects in two parallel arrays: hashes[i] holds the hash of values[i], null is
 * stored under hash 0, and only the first size slots are in use. Lookups, adds and removes all go
 * through Helpers.indexOfHash, which returns a slot index when the element is present and the
 * complement of an insertion slot when it is not. add shifts the tail right to open that slot and
 * grows the arrays when they are full. removeAt shifts the tail left and may move to smaller
 * arrays. Each mutator compares a saved size with the field before it commits, and throws
 * ConcurrentModificationException if they differ.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements
        Collection, Set, MutableSetLike {
    /**
     * Hash of each element, kept in the same slot as that element in values; entries at size and
     * beyond carry no meaning.
     */
    public int[] hashes;
    public Object[] values;
    /**
     * Number of slots in use; both arrays may be longer than this.
     */
    public int size;

    /**
     * A capacity of zero or less keeps the shared empty arrays, so the first add allocates 4
     * slots.
     */
    public ArraySet(int initialCapacity) {
        super();
        hashes = Futures.EMPTY_INTS;
        values = Futures.EMPTY_OBJECTS;

        if (initialCapacity > 0) {
            hashes = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    /**
     * Removes the element at index and returns it, moving every later entry down by one. Removing
     * the only remaining element calls clear, which drops the arrays entirely.
     */
    public final Object removeAt(int index) {
        int oldSize = size;
        Object[] oldValues = values;
        Object result = oldValues[index];
        if (oldSize <= 1) {
            clear();
        } else {
            int nsize = oldSize - 1;
            int[] ohashes = hashes;
            // Shrinks when capacity is over 8 and less than a third of it is used. For capacity 30
            // with 9 elements, 9 < 10, so new arrays of 9 + 4 = 13 slots are made; with 8 elements
            // or fewer the new capacity is 8.
            if (ohashes.length > 8 && oldSize < ohashes.length / 3) {
                int n = oldSize > 8 ? oldSize + (oldSize >> 1) : 8;
                int[] nhashes = hashes = new int[n];
                values = new Object[n];
                // Copies the entries before index unchanged, then the entries after index one slot
                // lower, skipping the removed one.
                if (index > 0) {
                    ArrayOps.copyInts(0, 0, index, ohashes, nhashes);
                    ArrayOps.copyObjectsRange(oldValues, values,
                            0, index, 6);
                }

                if (index < nsize) {
                    int[] hashes2 = hashes;
                    int indexAdded = index + 1;
                    ArrayOps.copyInts(index,
                            indexAdded, oldSize, ohashes, hashes2);
                    ArrayOps.copyObjects(oldValues, values,
                            index, indexAdded, oldSize);
                }
            } else {
                // When the arrays are kept, the tail moves down in place and the freed last value
                // slot is cleared so the removed object is no longer referenced.
                if (index < nsize) {
                    int indexAdded = index + 1;
                    ArrayOps.copyInts(index, indexAdded, oldSize, ohashes, ohashes);
                    ArrayOps.copyObjects(oldValues, oldValues,
                            index, indexAdded, oldSize);
                }

                oldValues[nsize] = null;
            }

            // The size field must still match the value read at the start; a difference means
            // another call changed the set during this removal.
            if (oldSize != size) {
                throw new ConcurrentModificationException();
            }

            size = nsize;
        }

        return result;
    }

    /**
     * Returns false and changes nothing when the element is already present.
     */
    @Override
    public final boolean add(Object element) {
        int oldSize = size;
        int hash;
        int index;
        if (element == null) {
            // null is looked up and stored with hash 0, the same value hashCode adds for it.
            index = Helpers.indexOfHash(this, null, 0);
            hash = 0;
        } else {
            hash = element.hashCode();
            index = Helpers.indexOfHash(this, element, hash);
        }

        if (index >= 0) {
            return false;
        }

        // A miss returns the complement of the slot where the element belongs, so -3 becomes slot
        // 2.
        int i = ~index;
        int[] ohashes = hashes;
        // Grows when full: to 4 slots below 4 elements, to 8 for 4 to 7 elements, otherwise by
        // half again. For example, 8 elements give 12 slots.
        if (oldSize >= ohashes.length) {
            int n = oldSize >= 8
                    ? oldSize + (oldSize >> 1)
                    : (oldSize >= 4 ? 8 : 4);
            Object[] ovalues = values;

            int[] nhashes = new int[n];
            hashes = nhashes;
            values = new Object[n];
            if (oldSize != size) {
                throw new ConcurrentModificationException();
            }

            // Copies the whole old arrays, which are full at this point, so their length equals
            // oldSize.
            if (nhashes.length != 0) {
                ArrayOps.copyInts(0, 0, ohashes.length, ohashes, nhashes);
                ArrayOps.copyObjectsRange(ovalues, values,
                        0, ovalues.length, 6);
            }
        }

        // When inserting before the end, the entries from i onward move up one slot to free slot
        // i.
        if (i < oldSize) {
            int[] ohashes2 = hashes;
            int iPlus1 = i + 1;
            ArrayOps.copyInts(iPlus1, i, oldSize, ohashes2, ohashes2);
            Object[] ovalues2 = values;
            ArrayOps.copyObjects(ovalues2, ovalues2,
                    iPlus1, i, oldSize);
        }

        // Writes only if no concurrent change happened and slot i lies inside the arrays, then
        // counts the new element.
        if (oldSize == size && i < (ohashes = hashes).length) {
            ohashes[i] = hash;
            values[i] = element;
            size = oldSize + 1;
            return true;
        } else {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Grows once to exactly the current size plus the incoming count, then adds elements one by
     * one. add skips duplicates and elements already present, so the arrays can end up with spare
     * slots.
     */
    @Override
    public final boolean addAll(Collection elements) {
        boolean modified = false;

        int size2;
        int oldSize = size + elements.size();
        if (hashes.length < oldSize) {
            int[] ohashes = hashes;
            Object[] ovalues = values;
            int[] nhashes = hashes = new int[oldSize];
            values = new Object[oldSize];
            size2 = size;
            if (size2 > 0) {
                ArrayOps.copyInts(0, 0, size2, ohashes, nhashes);
                ArrayOps.copyObjectsRange(ovalues, values,
                        0, size, 6);
            }
        } else {
            size2 = size;
        }

        if (size2 == size) {
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                modified |= add(iterator.next());
            }
            return modified;
        } else {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Only a non-empty set drops its arrays, so an empty set that still has spare capacity keeps
     * it.
     */
    @Override
    public final void clear() {
        if (size != 0) {
            hashes = Futures.EMPTY_INTS;
            values = Futures.EMPTY_OBJECTS;
            size = 0;
        }
        int size2 = size;
        if (size2 != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        int hash, index;
        if (element == null) {
            index = Helpers.indexOfHash(this, null, 0);
        } else {
            hash = element.hashCode();
            index = Helpers.indexOfHash(this, element, hash);
        }

        if (index < 0) {
            return false;
        }
        return true;
    }

    /**
     * Stops at the first element that is not contained; an empty collection gives true.
     */
    @Override
    public final boolean containsAll(Collection elements) {
        Iterator iterator = elements.iterator();

        boolean contains;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            Object element = iterator.next();
            contains = contains(element);
        } while (contains);

        return false;
    }

    /**
     * Equal to any Set of the same size that contains each of this set's elements. A
     * NullPointerException or ClassCastException thrown by the other set's contains counts as not
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        Set o = other instanceof Set
                ? (Set) other
                : null;

        if (o != null) {
            if (size != o.size()) {
                return false;
            } else {
                try {
                    int n = size;
                    for (int i = 0; i < n; i++) {
                        Object element = values[i];
                        if (!o.contains(element)) {
                            return false;
                        }
                    }
                    return true;
                } catch (NullPointerException e) {
                } catch (ClassCastException c) {
                }
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Sums the stored hashes, counting null as 0, which gives the element-hash sum the Set
     * contract asks for; overflow wraps around.
     */
    @Override
    public final int hashCode() {
        int[] ohashes = hashes;
        int result = 0;

        int n = size;
        for (int i = 0; i < n; i++) {
            result += ohashes[i];
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index;
        if (element == null) {
            index = Helpers.indexOfHash(this, null, 0);
        } else {
            index = Helpers.indexOfHash(this, element, element.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes each element of the collection in turn and returns true if at least one was present.
     */
    @Override
    public final boolean removeAll(Collection elements) {
        boolean modified = false;

        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            modified |= remove(iterator.next());
        }
        return modified;
    }

    /**
     * Walks from the last slot down so that removeAt, which shifts later entries down, never moves
     * an unvisited element into a slot already passed.
     */
    @Override
    public final boolean retainAll(Collection elements) {
        boolean modified = false;

        for (int i = size - 1; -1 < i; --i) {
            Object element = values[i];
            boolean contains = CollectionHelpers.containsElement(elements, element);
            if (!contains) {
                removeAt(i);
                modified = true;
            }
        }

        return modified;
    }

    @Override
    public final int size() {
        return size;
    }

    /**
     * An array that is too short is replaced by a new one of the same component type and exact
     * size. A longer array gets null just after the last copied element.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        int size2 = size;

        if (array.length < size2) {
            Class arrayType = array.getClass();
            Class componentType = arrayType.getComponentType();
            array = (Object[])Array.newInstance(componentType, size2);
        } else if (array.length > size2) {
            array[size2] = null;
        }

        ArrayOps.copyObjects(values, array, 0, 0, size);
        return array;
    }

    /**
     * A set that contains itself prints "(this Set)" in that place instead of recursing. The
     * builder starts with room for 14 characters per element.
     */
    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder(size * 14);
        sb.append('{');

        for (int i = 0, n = size; i < n; ++i) {
            if (i > 0) {
                sb.append(", ");
            }

            Object element = values[i];
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }

        sb.append('}');
        return sb.toString();
    }

    /**
     * Copies only the first size values, so spare capacity never appears in the result.
     */
    @Override
    public final Object[] toArray() {
        return ArrayOps.toObjectArray(values, 0, size);
    }

}
