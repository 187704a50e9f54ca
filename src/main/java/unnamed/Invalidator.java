/*
 * An animator update listener that asks its target to redraw on every frame. The kind decides
 * whether the target is treated as a Drawable or as a View.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

/** On each animation frame redraws its target; kind 3 is a drawable. */
public final class Invalidator implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public Invalidator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Any kind other than 3 casts the target to View; a target of another type throws
        // ClassCastException.
        if (kind == 3) {
            ((Drawable) target).invalidateSelf();
        } else {
            ((View) target).invalidate();
        }
    }
}
