package unnamed;

/** Small arithmetic helpers. */
public final class MathUtil {
    /** Linear interpolation from start to end; the result never passes limit. */
    public static float interpolate(float start, float end, float fraction, float limit) {
        float value = start + (end - start) * fraction;
        // Example: start 0, end 10, fraction 1.5, limit 10 gives 10, not 15.
        return start <= limit ? Math.min(value, limit) : Math.max(value, limit);
    }

    /** One step of a 31-based hash: (accumulated + value) * multiplier. */
    public static int combineHash(int value, int accumulated, int multiplier) {
        // Example: value 5, accumulated 2, multiplier 31 gives 217; overflow wraps.
        return (accumulated + value) * multiplier;
    }
}
