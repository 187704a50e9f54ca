package unnamed;

import java.util.Map;

/** Takes the current surface of every output. */
public interface SurfaceConsumer {
    /**
     * Gets every output's surface in one call, not one output at a time.
     */
    void updateSurfaces(Map surfaces);
}
