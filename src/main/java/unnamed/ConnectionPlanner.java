package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

/** Plans the routes of a call one attempt at a time (OkHttp RoutePlanner). */
public abstract class ConnectionPlanner {
    public final PlannedCall call;
    /** Follow-up attempts, tried before new routes. */
    public final ArrayDeque<Attempt> deferredAttempts = new ArrayDeque<>();

    protected ConnectionPlanner(PlannedCall call) {
        this.call = call;
    }

    /**
     * Takes from deferredAttempts before planning a new route.
     */
    public abstract Attempt nextAttempt() throws IOException;

    /**
     * Whether another route remains once failedConnection has failed.
     */
    public abstract boolean hasMoreRoutes(PooledConnection failedConnection);

    /** The call being connected. */
    public static final class PlannedCall {
        /**
         * Volatile, so a cancel set on one thread is seen by the connecting thread.
         */
        public volatile boolean canceled;
    }

    /** One connection attempt over one route. */
    public interface Attempt {
        boolean isReady();

        Outcome connectSocket();

        Outcome completeConnect();

        PooledConnection finish();
    }

    /** Result of one connection stage: a follow-up attempt, a failure, or neither. */
    public static final class Outcome {
        public final Attempt followUp;
        public final Throwable failure;

        public Outcome(Attempt followUp, Throwable failure) {
            this.followUp = followUp;
            this.failure = failure;
        }
    }
}
