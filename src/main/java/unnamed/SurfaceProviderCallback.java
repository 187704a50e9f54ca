package unnamed;

/** Receives requests for a preview surface (CameraX Preview.SurfaceProvider). */
public interface SurfaceProviderCallback {
    /**
     * The request tells through needsTextureView which kind of view can take it.
     */
    void onSurfaceRequested(SurfaceRequestInfo request);
}
