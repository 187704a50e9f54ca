package unnamed;

import android.view.View;

/** A layout part with an icon and the click listener of that icon. */
public final class IconLayout {
    public final View iconView;
    /**
     * Mutable and null until set, while iconView is fixed at construction.
     */
    public View.OnClickListener iconListener;

    public IconLayout(View iconView) {
        this.iconView = iconView;
    }
}
