package unnamed;

/** The configuration a camera graph is created from (camera-pipe CameraGraph.Config). */
public final class GraphConfig {
    public final String cameraId;

    public GraphConfig(String cameraId) {
        // Kept exactly as given.
        this.cameraId = cameraId;
    }
}
