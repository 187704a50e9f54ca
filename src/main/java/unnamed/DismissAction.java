package unnamed;

import android.view.View;

/** Accessibility "dismiss" action on a swipe-dismissable view. */
public interface DismissAction {
    /**
     * Returns whether child was dismissed.
     */
    boolean dismissView(View child);
}
