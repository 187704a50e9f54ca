/*
 * Implemented by objects whose shape appearance model can be replaced from outside.
 */
package unnamed;

public interface ShapeAppearanceSettable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
