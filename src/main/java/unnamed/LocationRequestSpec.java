package unnamed;

import android.os.WorkSource;

/**
 * A current-location request: a cached fix younger than maxUpdateAgeMillis is good enough,
 * otherwise the next fix is awaited for at most durationMillis.
 */
public final class LocationRequestSpec {
    /**
     * Example: with maxUpdateAgeMillis 60000 a fix taken 30 s ago is used at once; an older one
     * waits up to durationMillis for a new fix.
     */
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;
    public final Object impersonation;

    /**
     * Values are stored as given; no range is checked here.
     */
    public LocationRequestSpec(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis,
            boolean bypass, int throttleBehavior, WorkSource workSource, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }
}
