/*
 * An Iterable over the direct children of a ViewGroup. Each iterator starts at index 0 and reads
 * the group live on every step.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterable picked by kind; kind 4 (the only one used): the direct children of a ViewGroup. */
public final class KindedSequence implements Iterable<Object> {
    public final int kind;
    public final Object source;

    public KindedSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        // The source must be a ViewGroup; anything else throws ClassCastException when iterator()
        // is called.
        final ViewGroup group = (ViewGroup) source;
        return new Iterator<Object>() {
            int index;

            @Override
            public boolean hasNext() {
                // The child count is read on each call, so children added or removed during
                // iteration change where it stops.
                return index < group.getChildCount();
            }

            @Override
            public Object next() {
                View child = group.getChildAt(index++);
                // getChildAt returns null past the end, so calling next after the last child
                // throws NoSuchElementException.
                if (child == null) {
                    throw new NoSuchElementException();
                }
                return child;
            }
        };
    }
}
