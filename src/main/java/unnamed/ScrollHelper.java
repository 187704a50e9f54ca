/*
 * Picks a scrolling implementation for a NestedScrollView by platform level at construction and
 * keeps it in helper.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollHelper {
    public final ScrollImpl helper;

    public ScrollHelper(NestedScrollView nestedScrollView) {
        ScrollImpl scrollImpl;
        // API 35 and above get the view-bound implementation; older versions get LegacyScrollImpl,
        // which is not given the view.
        if(Build.VERSION.SDK_INT >= 35) {
            scrollImpl = new Api35ScrollImpl(nestedScrollView);
        }
        else {
            scrollImpl = new LegacyScrollImpl(0x12);
        }
        this.helper = scrollImpl;
    }
}
