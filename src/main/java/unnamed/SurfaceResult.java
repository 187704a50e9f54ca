package unnamed;

import android.view.Surface;

/** How a provided surface ended: code and surface. */
public final class SurfaceResult {
    /**
     * Both fields are final; one result describes one surface.
     */
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
