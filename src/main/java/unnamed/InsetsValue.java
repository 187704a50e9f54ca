/*
 * An immutable set of four pixel sizes, compared by value. combine merges two sets side by side.
 */
package unnamed;

/** Four inset sizes in pixels. */
public final class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The larger value of each side. */
    public static InsetsValue combine(InsetsValue a, InsetsValue b) {
        // Each side keeps its larger value, e.g. (0, 24, 0, 0) and (0, 0, 0, 48) give (0, 24, 0,
        // 48).
        return new InsetsValue(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetsValue)) {
            return false;
        }
        InsetsValue v = (InsetsValue) o;
        // Equal only when all four sides match. hashCode mixes the same four fields, so it stays
        // consistent with this.
        return left == v.left && top == v.top && right == v.right && bottom == v.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
