/*
 * A future callback that runs after the camera registry is released. It clears the provider's
 * camera runtime under the provider lock, whether the release succeeded or failed.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.FutureCallback;

/** After the camera registry is released (kind 2): clears the provider's runtime. */
public final class KindedCallback implements FutureCallback<Object> {
    public final int kind;
    public final CameraProviderState provider;

    public KindedCallback(int kind, CameraProviderState provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public void onSuccess(Object result) {
        // Holding the provider lock keeps this write ordered with other code that uses the same
        // lock.
        synchronized (provider.lock) {
            provider.cameraRuntime = null;
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A failure takes the same path, so the runtime is cleared either way.
        onSuccess(null);
    }
}
