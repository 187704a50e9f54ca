/*
 * Multiplies startX by startY into one size, adds a corner arc with angles 180 and 90, then draws
 * a line to (size, 0); for example, startX 2 and startY 3 end the line at (6, 0).
 */
package unnamed;

public final class ArcPathTransition extends CornerPathBase {

    @Override
    public final void applyArcMotion(PathBuilder arcMotion, float startX, float startY) {
        float arcDist = startX * startY;
        arcMotion.addCornerArc(arcDist, 180.0f, 90.0f);

        float endX = (float) (Math.sin(Math.toRadians(90.0d)) * arcDist);
        float endY = (float) (Math.sin(Math.toRadians(0.0d)) * arcDist);
        arcMotion.lineTo(endX, endY);
    }
}
