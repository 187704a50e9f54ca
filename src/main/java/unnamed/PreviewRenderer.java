package unnamed;

import androidx.camera.view.PreviewView;

/** Shows camera frames inside a PreviewView (PreviewViewImplementation). */
public abstract class PreviewRenderer {
    public final PreviewView parent;
    public final TransformInfo transformation;

    protected PreviewRenderer(PreviewView parent, TransformInfo transformation) {
        this.parent = parent;
        this.transformation = transformation;
    }

    public void bindSurface(SurfaceRequestInfo request, SurfaceCallback onSurfaceDone) {
    }
}
