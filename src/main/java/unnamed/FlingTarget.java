package unnamed;

/** A scrolling view that can start and stop a fling (androidx.core DifferentialMotionFlingTarget). */
public interface FlingTarget {
    boolean scrollBy(float velocity);

    float getVerticalScrollFactor();

    void stopScroll();
}
