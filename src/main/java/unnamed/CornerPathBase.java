package unnamed;

/** Base of corner-path drawers (subclasses add their arc to a PathBuilder). */
public abstract class CornerPathBase {
    /** Draws the corner: startX and startY give the size of the arc. */
    public abstract void applyArcMotion(PathBuilder arcMotion, float startX, float startY);
}
