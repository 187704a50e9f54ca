package unnamed;

import java.util.concurrent.Executor;

/** A request for a surface, with the listener told about its transformation. */
public final class SurfaceRequestState {
    /**
     * Final, so every caller synchronising on it shares one monitor.
     */
    public final Object lock = new Object();
    public ValueConsumer callback;
    public Executor callbackExecutor;
}
