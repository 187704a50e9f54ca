package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/** Shared state of the process camera provider (ProcessCameraProvider's fields). */
public final class CameraProviderState {
    /**
     * Guards every field below; the HashMap and HashSet are not thread-safe on their own.
     */
    public final Object lock = new Object();
    public Object deviceConfig;
    public Object initFuture;
    public Object shutdownFuture;
    public Object cameraRuntime;
    public final HashMap<Object, Object> lifecycleMap = new HashMap<>();
    public final HashSet<Object> registeredIds = new HashSet<>();
    public Object boundCamera;
    public Object boundConfig;

    /** Remembers the camera and configuration in use; nulls clear them. */
    public void bind(Object camera, Object config) {
        boundCamera = camera;
        boundConfig = config;
    }
}
