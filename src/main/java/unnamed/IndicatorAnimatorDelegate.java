/*
 * Base of the animators that drive an indeterminate indicator's segments. The constructor creates
 * one ActiveIndicator per segment. Subclasses implement the lifecycle of start, restart, stop and
 * cancel.
 */
package unnamed;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;

import java.util.ArrayList;

/** Animates the segments of an indeterminate progress indicator. */
public abstract class IndicatorAnimatorDelegate {
    public final ArrayList activeIndicators = new ArrayList();

    /**
     * A count of zero or less leaves the list empty.
     */
    public IndicatorAnimatorDelegate(int indicatorCount) {
        for (int i = 0; i < indicatorCount; i++) {
            activeIndicators.add(new ActiveIndicator());
        }
    }

    public abstract void cancel();

    public abstract void onAnimationInit(AnimationCallback callback);

    public abstract void onAnimationStart();

    public abstract void onAnimationStop();

    public abstract void start();

    public abstract void restart();
}
