package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row of a calendar week. With square days (squareColumnCount > 0) each row is as tall as one
 * column is wide.
 */
public final class WeekLayout extends LinearLayout {
    public int squareColumnCount;

    public WeekLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (squareColumnCount > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer division: a 1080 px row with 7 columns is 154 px tall, dropping the
            // remainder.
            int height = width / squareColumnCount;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // With squareColumnCount 0 or less, the parent's height spec passes through untouched.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
