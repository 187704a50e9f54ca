package unnamed;

/**
 * Callback of one preview surface request: as a transform-info listener (camera, request) or as
 * the surface-done callback (stream observer, camera).
 */
public final class SurfaceCallback {
    public final Object owner;
    /**
     * What first and second hold depends on the role: camera and request, or observer and camera.
     */
    public final Object first;
    public final Object second;

    public SurfaceCallback(Object owner, Object first, Object second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
