/*
 * Immutable value object bundling a capture config list, a mode, a flash type and a Facing, with
 * equals, hashCode and toString built from all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CaptureRequest2 {
    public final ArrayList captureConfigs;
    public final int captureMode;
    public final int flashType;
    public final Facing result;

    public CaptureRequest2(ArrayList captureConfigs, int captureMode, int flashType, Facing result) {
        this.captureConfigs = captureConfigs;
        this.captureMode = captureMode;
        this.flashType = flashType;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureRequest2)) {
            return false;
        }
        CaptureRequest2 captureRequest = (CaptureRequest2) obj;
        // Configs compare by list equality and the two ints by value, but result compares only by
        // reference identity.
        if (this.captureConfigs.equals(captureRequest.captureConfigs) && this.captureMode == captureRequest.captureMode && this.flashType == captureRequest.flashType) {
            return this.result == captureRequest.result;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the configs hash times 31, folds in captureMode and then flashType through
        // MathUtil.combineHash, and adds result's hash; a null configs list or result throws
        // NullPointerException here.
        return this.result.hashCode() + MathUtil.combineHash(this.flashType, MathUtil.combineHash(this.captureMode, this.captureConfigs.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "CaptureRequest(captureConfigs=" + this.captureConfigs + ", captureMode=" + this.captureMode + ", flashType=" + this.flashType + ", result=" + this.result + ")";
    }
}
