package unnamed;

/** Told once when a future completes (CameraX FutureCallback). */
public interface FutureResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
