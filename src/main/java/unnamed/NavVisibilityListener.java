package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * kind 0: shows the activity's bottom navigation while the app bar is fully expanded and hides it
 * once the app bar scrolls away.
 */
public final class NavVisibilityListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final View target;

    public NavVisibilityListener(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (target == null) {
            return;
        }
        // Offset 0 is fully expanded; scrolling makes it negative and hides the view.
        int visibility = verticalOffset == 0 ? View.VISIBLE : View.GONE;
        // Checked first, so the view is not set again on every offset callback.
        if (target.getVisibility() != visibility) {
            target.setVisibility(visibility);
        }
    }
}
