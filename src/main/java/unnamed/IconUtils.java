package unnamed;

import android.view.View;

/** Accessibility of clickable icons. */
public final class IconUtils {
    private IconUtils() {
    }

    /** An icon with a listener is clickable and focusable and read out; one without is neither. */
    public static void applyIconAccessibility(View icon, View.OnClickListener listener, CharSequence description) {
        boolean clickable = listener != null;
        icon.setOnClickListener(listener);
        // Set explicitly because clearing the listener with null does not turn clickable back off.
        icon.setClickable(clickable);
        icon.setFocusable(clickable);
        icon.setContentDescription(description);
        // A clickable icon with no description stays hidden from accessibility, so no unlabeled
        // button is announced.
        icon.setImportantForAccessibility(clickable && description != null
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
