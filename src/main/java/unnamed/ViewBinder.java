package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Binding lookups: finds a view by id among the children of a binding's root. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** The child (at any depth) of rootView with the id, or null; the root itself is not matched. */
    public static View findChildView(View rootView, int id) {
        // A plain View has no children, so nothing can match and the root is never returned.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById checks the child itself, then its descendants; the first child in order
            // wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
