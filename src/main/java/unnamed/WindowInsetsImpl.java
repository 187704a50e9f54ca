package unnamed;

/** Insets by type mask (e.g. 519 system bars and cutout, 64 tappable element). */
public interface WindowInsetsImpl {
    InsetsValue getInsets(int typeMask);

    /**
     * Unlike getInsets, this counts bars even while they are hidden.
     */
    InsetsValue getInsetsIgnoringVisibility(int typeMask);
}
