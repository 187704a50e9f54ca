package unnamed;

import android.view.View;

/** Implemented by every view-binding class: hands out the inflated root view. */
public interface BindingHolder {
    /**
     * The returned root becomes the content view of a screen or tab.
     */
    View getRoot();
}
