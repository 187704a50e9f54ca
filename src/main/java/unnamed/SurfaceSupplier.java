package unnamed;

/** Supplies the controller that surfaces are pushed to. */
public interface SurfaceSupplier {
    /**
     * Surfaces go to whatever controller this returns at the moment of the call.
     */
    CaptureController get();
}
