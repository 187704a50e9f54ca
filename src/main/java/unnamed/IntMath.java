package unnamed;

/** Int helpers. */
public final class IntMath {
    /** Flash state 1 none, 2 ready, 3 fired; anything else is 0 (unknown). */
    public static int mapMode(int state) {
        // Out-of-range input such as 0, -1 or 4 maps to 0.
        return state >= 1 && state <= 3 ? state : 0;
    }
}
