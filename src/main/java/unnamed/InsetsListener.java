package unnamed;

import android.view.View;

/** Told of the window insets a view gets; returns the insets to pass on. */
public interface InsetsListener {
    /**
     * Returning the insets unchanged lets later listeners see them too.
     */
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
