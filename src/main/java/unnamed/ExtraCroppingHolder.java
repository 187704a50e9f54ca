/*
 * Looks up the camera2 ExtraCroppingQuirk and keeps it; the field is null on devices without that
 * quirk.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

/** The device's ExtraCroppingQuirk, or null (camera2 MaxPreviewSize). */
public final class ExtraCroppingHolder {
    public final int kind;
    public final ExtraCroppingQuirk quirk;

    public ExtraCroppingHolder(int kind) {
        this.kind = kind;
        // The quirk is queried once, in the constructor, so each holder keeps the result of that
        // single lookup.
        this.quirk = DeviceQuirks.get(ExtraCroppingQuirk.class);
    }
}
