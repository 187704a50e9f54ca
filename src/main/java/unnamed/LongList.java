/*
 * Stores ints in a backing array that starts at capacity 8 and doubles when full. get checks the
 * index against size, not against the array length.
 */
package unnamed;

import java.util.Arrays;

/** Growable list of int values. */
public final class LongList {
    public int[] values = new int[8];
    public int size;

    public LongList() {
    }

    public void add(int value) {
        if (size == values.length) {
            // Doubling goes 8, 16, 32 and so on. Slots past size stay zero, which is why get
            // checks bounds.
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + size);
        }
        return values[index];
    }

    public int size() {
        return size;
    }
}
