package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

/** Tracks device rotation for the camera; listeners get the new rotation. */
public final class OrientationMonitor {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final Map<Object, Object> listeners = new HashMap<>();
    /** -1 until a rotation has been seen. */
    public int lastRotation = -1;

    public OrientationMonitor(OrientationEventListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
