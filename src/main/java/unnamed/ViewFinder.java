/*
 * A static helper that only delegates to ViewBinder.findChildView, so it matches children only,
 * never the root itself.
 */
package unnamed;

import android.view.View;

/** Fragment-side name of {@link ViewBinder#findChildView}. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBinder.findChildView(rootView, id);
    }
}
