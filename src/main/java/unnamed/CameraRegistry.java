package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The cameras the runtime knows, by id, and the state of their release. */
public final class CameraRegistry {
    /**
     * Guards the collections and the deinit state; LinkedHashMap keeps cameras in insertion order.
     */
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    public PendingFuture deinitFuture;
    public Object deinitCompleter;
}
