/*
 * A PreviewRenderer subtype that adds a detach flag and a frame reference, both left at their
 * defaults (false, null) by the constructor.
 */
package unnamed;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

/** Preview on a TextureView. */
public final class TextureRenderer extends PreviewRenderer {
    public boolean surfaceDetached;
    public AtomicReference<Object> nextFrameRef;

    public TextureRenderer(PreviewView parent, TransformInfo transformation) {
        super(parent, transformation);
    }
}
