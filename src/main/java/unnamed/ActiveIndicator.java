package unnamed;

/** One drawn segment of a progress indicator. */
public final class ActiveIndicator {
    /**
     * There is no constructor, so every field is 0 until the caller sets it.
     */
    public float startFraction;
    public float endFraction;
    public int color;
    public int gapSize;
}
