package unnamed;

/** Look of a progress indicator: colours, gap and animation speed. */
public final class ProgressIndicatorSpec {
    public int[] colors = new int[0];
    public int gapSize;
    public float durationScale = 1.0f;
}
