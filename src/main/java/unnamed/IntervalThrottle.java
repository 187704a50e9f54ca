package unnamed;

/** Lets an action through at most once per interval. */
public final class IntervalThrottle {
    /**
     * Fixed once built. Zero or negative values are not rejected here.
     */
    public final long intervalMillis;

    public IntervalThrottle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
