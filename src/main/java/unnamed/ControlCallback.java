package unnamed;

/** Told about the results of the captures a controller runs. */
public interface ControlCallback {
    /**
     * Receives the result of a capture the controller ran.
     */
    void onCaptureCompleted(Object result);
}
