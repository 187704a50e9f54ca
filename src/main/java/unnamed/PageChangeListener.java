package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.ixvelio.datadikgtk.ui.activities.StartActivity;

/** Redraws the onboarding dots for the page the pager settles on. */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final StartActivity activity;

    public PageChangeListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        StartActivity.updateDots(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
