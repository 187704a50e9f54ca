package unnamed;

/** Resets the camera provider (kind 21): unbinds every use case from the lifecycle map. */
public final class KindedTask implements Runnable {
    public final int kind;
    public final CameraProviderState provider;

    public KindedTask(int kind, CameraProviderState provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public void run() {
        // Cleared under provider.lock so it does not race other users of the map.
        synchronized (provider.lock) {
            provider.lifecycleMap.clear();
        }
    }
}
