package unnamed;

import android.graphics.Rect;

/** The preview's transformation input: the sensor crop rectangle (guarded by this object). */
public final class TransformInfo {
    /**
     * Starts null; holders lock this TransformInfo before reading or replacing it.
     */
    public Rect sensorRect;
}
