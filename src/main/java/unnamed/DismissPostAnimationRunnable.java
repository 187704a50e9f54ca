/*
 * Drives a swipe-dismiss settle animation frame by frame. Each run asks a drag helper built on the
 * behavior to continue settling and, while it does, posts itself to the view for the next
 * animation frame. Once settling stops, the behavior's dismiss listener is told about the view,
 * but only when shouldDismiss was set at construction and a listener is present.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DismissPostAnimationRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean shouldDismiss;

    public DismissPostAnimationRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean shouldDismiss) {
        behavior = swipeDismissBehavior;
        this.view = view;
        this.shouldDismiss = shouldDismiss;
    }

    @Override
    public final void run() {
        SwipeDismissBehavior behavior = this.behavior;
        DragHelper viewDragHelper = new DragHelper(behavior);
        View view = this.view;
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
            view.postOnAnimation(this);
            return;
        }
        if (shouldDismiss) {
            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }
}
