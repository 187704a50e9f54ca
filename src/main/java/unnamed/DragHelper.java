package unnamed;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/** Public view of a swipe-dismiss behavior's drag: whether it is still settling. */
public final class DragHelper {
    public final SwipeDismissBehavior behavior;

    public DragHelper(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    public boolean continueSettling() {
        // True only while the drag is settling, not while idle or dragging.
        return behavior.getDragState() == ViewDragHelper.STATE_SETTLING;
    }
}
