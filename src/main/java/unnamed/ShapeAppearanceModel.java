/*
 * Holds four corner sizes, one per corner. They run clockwise from top-left, and the constructor
 * takes them in that same order.
 */
package unnamed;

/** Corner sizes of a shape: top-left, top-right, bottom-right, bottom-left. */
public final class ShapeAppearanceModel {
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    public ShapeAppearanceModel(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
