package unnamed;

/** Runs one surface request on its provider later; the kind tells which call. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final SurfaceProviderCallback provider;
    public final SurfaceRequestInfo request;

    /**
     * The request reaches the provider only when run() is called, not when this is built.
     */
    public TaskRunnable(int kind, SurfaceProviderCallback provider, SurfaceRequestInfo request) {
        this.kind = kind;
        this.provider = provider;
        this.request = request;
    }

    @Override
    public void run() {
        provider.onSurfaceRequested(request);
    }
}
