package unnamed;

import android.view.View;

/** The binding lookup under the name the start and register screens use; see {@link ViewBinder}. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        // Same search as ViewBinder: the root itself never matches.
        return ViewBinder.findChildView(rootView, id);
    }
}
