package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** Hands content to a view. */
public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    /** Returns what the view did not consume (null when it took everything). */
    public static Object performReceiveContent(Object view, Object content) {
        // A non-View target consumes nothing, so all content comes back unchanged.
        if (!(view instanceof View)) {
            return content;
        }
        // content must be a ContentInfoCompat here or the cast throws.
        return ViewCompat.performReceiveContent((View) view, (ContentInfoCompat) content);
    }
}
