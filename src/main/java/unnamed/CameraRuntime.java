package unnamed;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/** The CameraX runtime: its camera registry, executors and init/shutdown state (CameraX). */
public final class CameraRuntime {
    /**
     * Monitor for state and the init and shutdown fields.
     */
    public final Object lock = new Object();
    public final CameraRegistry registry;
    public final Handler scheduler;
    public final Executor executor;
    public final Shutdownable shutdownHelper;
    public final Lazy orientationMonitor;
    /** 0 uninitialized, 1 initializing, 2 initializing-error, 3 initialized, 5 shut down. */
    public int state;
    public CallbackToFutureAdapter.Completer initCompleter;
    public ListenableResult shutdownFuture;

    public CameraRuntime(CameraRegistry registry, Handler scheduler, Executor executor, Shutdownable shutdownHelper,
            Lazy orientationMonitor) {
        this.registry = registry;
        this.scheduler = scheduler;
        this.executor = executor;
        this.shutdownHelper = shutdownHelper;
        this.orientationMonitor = orientationMonitor;
    }

    /** Fails a pending initialization as cancelled. */
    public static void cancelInit(CallbackToFutureAdapter.Completer completer) {
        // Null means no initialization is pending, so nothing happens.
        if (completer != null) {
            // Has no effect on a future that is already complete.
            completer.setCancelled();
        }
    }

    /** Something the runtime shuts down with it. */
    public interface Shutdownable {
        void shutdown();
    }
}
