package unnamed;

import android.view.View;

/** Binding lookup of a child view by id (see ViewBinder.findChildView). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBinder.findChildView(root, id);
    }
}
