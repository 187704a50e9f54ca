package unnamed;

/**
 * One measure request and its answer. Behaviours: 1 fixed, 2 wrap content, 3 match constraint,
 * 4 match parent.
 */
public final class WidgetMeasure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureStrategy;
    /**
     * The measured fields are the answer, filled by the measurer; the fields above are the
     * request.
     */
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean hasBaseline;
    public boolean needsSolverPass;
}
