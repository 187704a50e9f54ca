package unnamed;

import android.graphics.Rect;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;

/** A camera's request for a preview surface (CameraX SurfaceRequest). */
public final class SurfaceRequestInfo {
    public final Camera camera;
    public final boolean rgba8888Required;
    /**
     * surface and the transform-info pair are set after construction and are not final.
     */
    public Surface surface;
    public Executor transformInfoExecutor;
    public SurfaceCallback transformInfoListener;

    public SurfaceRequestInfo(Camera camera, boolean rgba8888Required) {
        this.camera = camera;
        this.rgba8888Required = rgba8888Required;
    }

    /**
     * Executor and listener are stored as a pair; a later call replaces both.
     */
    public void setTransformInfoListener(Executor executor, SurfaceCallback listener) {
        this.transformInfoExecutor = executor;
        this.transformInfoListener = listener;
    }

    /** A TextureView is needed for RGBA8888 output or in COMPATIBLE mode (PreviewView.shouldUseTextureView). */
    public boolean needsTextureView(PreviewView.ImplementationMode mode) {
        // Either reason is enough, e.g. PERFORMANCE mode still gets a TextureView when RGBA8888 is
        // required.
        return rgba8888Required || mode == PreviewView.ImplementationMode.COMPATIBLE;
    }

    /** The camera asking for the surface. */
    public interface Camera {
        Info cameraInfo();

        StateObservable stateObservable();
    }

    /** What the preview needs to know about the camera. */
    public interface Info {
        Rect cropRect();
    }

    /** The camera's state stream. */
    public interface StateObservable {
        void addObserver(Executor executor, StreamStateWatcher observer);
    }
}
