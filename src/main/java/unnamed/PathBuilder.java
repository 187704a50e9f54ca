package unnamed;

import android.graphics.Path;

/** Builds a corner path; the corner starts at (0, size) and the angles are kept for the edges. */
public final class PathBuilder {
    public final Path path = new Path();
    public float startAngle;
    public float sweepAngle;

    public void addCornerArc(float size, float startAngle, float sweepAngle) {
        path.reset();
        path.moveTo(0.0f, size);
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
