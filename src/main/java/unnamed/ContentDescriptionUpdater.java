package unnamed;

/** Re-applies a view's content description (run after the description changes). */
public interface ContentDescriptionUpdater {
    /**
     * Run after the description changes.
     */
    void applyContentDescription();
}
