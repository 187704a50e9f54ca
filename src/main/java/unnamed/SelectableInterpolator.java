/*
 * Picks one of three AndroidX easing curves once, in the constructor, and forwards every
 * getInterpolation call to it.
 */
package unnamed;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** An interpolator picked by kind: 1 fast-out-slow-in, 2 fast-out-linear-in, else linear-out-slow-in. */
public final class SelectableInterpolator implements TimeInterpolator {
    public final int kind;
    public final TimeInterpolator interpolator;

    public SelectableInterpolator(int kind) {
        this.kind = kind;
        // Any kind other than 1 or 2, including 0 and negatives, falls to linear-out-slow-in.
        this.interpolator = kind == 1 ? new FastOutSlowInInterpolator()
                : kind == 2 ? new FastOutLinearInInterpolator() : new LinearOutSlowInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
