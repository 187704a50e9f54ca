package unnamed;

/** One side of a widget's constraint, with its margin. */
public final class WidgetAnchor {
    /**
     * Default 0: an anchor without a set margin adds no gap.
     */
    public int margin;
}
