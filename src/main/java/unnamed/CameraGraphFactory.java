/*
 * Builds CameraGraphHandle objects; create pairs the given config with the given id.
 */
package unnamed;

/** Creates camera graphs until closed. */
public final class CameraGraphFactory {
    public final Object lock = new Object();
    public boolean closed;

    public CameraGraphHandle create(GraphConfig config, GraphId id) {
        return new CameraGraphHandle(config, id);
    }
}
