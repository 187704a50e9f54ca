package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** View helpers of the month calendar adapter. */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Inflates a layout with the parent's layout params, not attached. */
    public static View inflate(ViewGroup parent, int layoutRes) {
        // attachToRoot is false: the adapter adds the view, and parent only supplies layout
        // params.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
