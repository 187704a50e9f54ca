/*
 * Mutable record that ties a ViewElement to a fixed size and orientation, with open slots for
 * bound elements, a child list and flags; it has no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNode {

    public final ViewElement owner;

    public final int size;

    public final boolean vertical;

    public float weight;

    public boolean bounded;

    public ViewElement leftBound;

    public ViewElement rightBound;

    public ViewElement topBound;

    public ViewElement bottomBound;

    public ViewElement startRef;

    public ViewElement endRef;

    public ArrayList children;

    public boolean visible;

    public int count;

    public int index;

    public boolean pinned;

    public boolean dirty;

    public LayoutNode(ViewElement view, int size, boolean vertical) {
        // Only weight is set here; children stays null until something assigns it.
        this.weight = 0.0f;
        this.owner = view;
        this.size = size;
        this.vertical = vertical;
    }
}
