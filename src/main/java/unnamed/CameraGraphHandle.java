/*
 * Immutable pairing of a graph's configuration and its id, built by CameraGraphFactory.create.
 */
package unnamed;

/** A created camera graph. */
public final class CameraGraphHandle {
    public final GraphConfig config;
    public final GraphId id;

    public CameraGraphHandle(GraphConfig config, GraphId id) {
        this.config = config;
        this.id = id;
    }
}
