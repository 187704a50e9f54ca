/*
 * Drives a progress indicator with one float animator that sweeps the animationFraction property
 * from 0 to 1 and repeats until cancelled. start builds the animator on first use, resets every
 * active indicator to the spec's first color and half its gap, then starts it. restart reapplies
 * the duration and resets the indicators, but does not start the animator itself. The init, start
 * and stop hooks do nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;

import java.util.Iterator;

public final class RingAnimator extends IndicatorAnimatorDelegate {
    public static final IndexedProperty FRACTION_PROPERTY = new IndexedProperty(6, Float.class, "animationFraction");

    public final SelectableInterpolator interpolator = new SelectableInterpolator(1);
    public final ProgressIndicatorSpec spec;

    public ObjectAnimator animator;
    /**
     * Set back to 1 each time values are configured.
     */
    public int state = 1;
    public float fraction;
    public boolean started;

    public RingAnimator(ProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
    }

    @Override
    public final void cancel() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public final void ensureAnimator() {
        if (this.animator == null) {
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            this.animator = objectAnimatorOfFloat;
            // Duration scales from a 333 ms base and the cast truncates, so a durationScale of 1.5
            // gives 499 ms per cycle.
            objectAnimatorOfFloat.setDuration((long) (this.spec.durationScale * 333.0f));
            // A null interpolator makes ObjectAnimator interpolate linearly.
            this.animator.setInterpolator(null);
            // An infinite repeat count loops until cancel.
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
            this.animator.addListener(new SwitchAnimatorListener(7, this));
        }
    }

    public final void configureValues() {
        this.started = true;
        this.state = 1;

        Iterator it = this.activeIndicators.iterator();
        while (it.hasNext()) {
            ActiveIndicator indicator = (ActiveIndicator) it.next();
            int[] colors = this.spec.colors;
            // Reads colors[0], so the spec's color array must not be empty.
            indicator.color = colors[0];
            int gapSize = this.spec.gapSize;
            // Integer division rounds down, so a gap of 5 becomes 2.
            indicator.gapSize = gapSize / 2;
        }
    }

    @Override
    public final void onAnimationInit(AnimationCallback callback) {
    }

    @Override
    public final void onAnimationStart() {
    }

    @Override
    public final void onAnimationStop() {
    }

    @Override
    public final void start() {
        ensureAnimator();
        configureValues();
        this.animator.start();
    }

    @Override
    public final void restart() {
        ensureAnimator();
        // Reapplying the duration lets a changed durationScale take effect without rebuilding the
        // animator.
        this.animator.setDuration((long) (this.spec.durationScale * 333.0f));
        configureValues();
    }

}
