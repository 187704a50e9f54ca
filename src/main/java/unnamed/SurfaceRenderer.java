/*
 * PreviewRenderer for SurfaceView preview; it passes the view and the transformation straight to
 * its parent.
 */
package unnamed;

import androidx.camera.view.PreviewView;

/** Preview on a SurfaceView. */
public final class SurfaceRenderer extends PreviewRenderer {
    public SurfaceRenderer(PreviewView parent, TransformInfo transformation) {
        super(parent, transformation);
    }
}
