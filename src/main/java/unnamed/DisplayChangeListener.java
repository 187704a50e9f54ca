/*
 * Each of the three display events clears the resolver's display list and cached size, leaving
 * both null; kind plays no part in this.
 */
package unnamed;

import android.hardware.display.DisplayManager;

/** Forgets the resolver's displays and preview size whenever a display is added, removed or changed. */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int kind;
    public final DisplaySizeResolver resolver;

    public DisplayChangeListener(int kind, DisplaySizeResolver resolver) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        reset();
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        reset();
    }

    @Override
    public void onDisplayChanged(int displayId) {
        reset();
    }

    private void reset() {
        // Holding resolver.lock clears both fields together with respect to any code holding the
        // same lock.
        synchronized (resolver.lock) {
            resolver.displays = null;
            resolver.cachedSize = null;
        }
    }
}
