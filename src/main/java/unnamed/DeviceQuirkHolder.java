package unnamed;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

/** The CameraX core device quirks. */
public final class DeviceQuirkHolder {
    /**
     * Looked up once, when this class is first loaded.
     */
    public static final Quirks quirks = DeviceQuirks.getAll();
}
