/*
 * Groups the camera info, the LiveData of the preview stream state and the renderer into the
 * observer that is added to a camera's state stream.
 */
package unnamed;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LiveData;

/** Follows the camera state to report the preview stream state. */
public final class StreamStateWatcher {
    public final SurfaceRequestInfo.Info cameraInfo;
    public final LiveData<PreviewView.StreamState> streamState;
    public final PreviewRenderer renderer;

    public StreamStateWatcher(SurfaceRequestInfo.Info cameraInfo, LiveData<PreviewView.StreamState> streamState,
            PreviewRenderer renderer) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.renderer = renderer;
    }
}
