/*
 * Tears down one surface once its result arrives. It clears the request's callback and executor,
 * stops frame notifications, releases the texture and the surface, then lowers the owner's
 * open-surface count and lets the owner decide whether to release itself.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseConsumer implements ValueConsumer {
    public final SurfaceTextureManager owner;
    public final SurfaceRequestState state;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseConsumer(SurfaceTextureManager owner, SurfaceRequestState state, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.state = state;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceTextureManager owner = this.owner;
        SurfaceRequestState state = this.state;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        SurfaceResult result = (SurfaceResult) obj;
        // Both fields are cleared inside one hold of the lock, so code locking the same object
        // sees them cleared together.
        synchronized (state.lock) {
            state.callback = null;
            state.callbackExecutor = null;
        }
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The count drops before maybeRelease so that the owner already sees this surface as
        // closed.
        owner.openSurfaceCount--;
        owner.maybeRelease();
    }
}
