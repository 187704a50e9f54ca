package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Map;

/** The metadata values of one capture result. */
public final class CaptureResultData {
    /**
     * Keyed by camera2 result key. Values are untyped and must be cast to the key's type.
     */
    public final Map<CaptureResult.Key<?>, Object> values;

    public CaptureResultData(Map<CaptureResult.Key<?>, Object> values) {
        this.values = values;
    }
}
