/*
 * Pairs a View with public int fields for its layout position, offsets and temporary offsets, all
 * starting at zero.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;
    public int tempLeftRightOffset;
    public int tempTopBottomOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        super();
        this.view = view;
    }
}
