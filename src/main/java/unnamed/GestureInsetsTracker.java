package unnamed;

import java.util.ArrayList;

/** Keeps the last seen insets and the listeners to tell when they change. */
public final class GestureInsetsTracker {
    public final ArrayList<GestureInsetsListener> listeners = new ArrayList<>();
    /**
     * Last seen insets; null until the first ones are recorded.
     */
    public InsetsValue systemGestureInsets;
    public InsetsValue mandatoryGestureInsets;
}
