package unnamed;

/** Counts the open input surfaces; releases once asked to and none is open. */
public final class SurfaceTextureManager {
    public int openSurfaceCount;
    public boolean releaseRequested;
    public Runnable onRelease;

    public void maybeRelease() {
        if (releaseRequested && openSurfaceCount == 0 && onRelease != null) {
            // Cleared before running, so a reentrant or later call never runs the release twice.
            Runnable release = onRelease;
            onRelease = null;
            release.run();
        }
    }
}
