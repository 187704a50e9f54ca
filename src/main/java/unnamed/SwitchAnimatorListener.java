package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Animator listener picked by kind; kind 7 moves a RingAnimator to its next colour each cycle. */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SwitchAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        if (kind == 7) {
            RingAnimator ring = (RingAnimator) target;
            // At least 1, so an empty colour list gives modulo 1 and never divides by zero.
            int colorCount = Math.max(1, ring.spec.colors.length);
            // Wraps round, e.g. with 3 colours state goes 0, 1, 2, 0.
            ring.state = (ring.state + 1) % colorCount;
            ring.started = true;
        }
    }
}
