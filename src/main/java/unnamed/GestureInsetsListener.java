package unnamed;

/** Gets the latest insets in its fields, then onInsetsChanged(). */
public abstract class GestureInsetsListener {
    public InsetsValue systemGestureInsets;
    public InsetsValue mandatoryGestureInsets;

    /**
     * Takes no arguments: the new values are read from the two fields.
     */
    public abstract void onInsetsChanged();
}
