/*
 * Reads the device's SmallDisplaySizeQuirk once, when the holder is built, and keeps it next to an
 * int kind given by the caller.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

/** The device's SmallDisplaySizeQuirk, or null (camera2 DisplaySizeCorrector). */
public final class SmallDisplayHolder {
    public final int kind;
    public final SmallDisplaySizeQuirk quirk;

    public SmallDisplayHolder(int kind) {
        this.kind = kind;
        this.quirk = DeviceQuirks.get(SmallDisplaySizeQuirk.class);
    }
}
