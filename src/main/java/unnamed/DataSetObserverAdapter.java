package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Forwards adapter data changes to a popup, tab layout or view pager chosen by kind.
 */
public final class DataSetObserverAdapter extends DataSetObserver {

    public final int kind;
    public final Object target;

    public DataSetObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                DropdownPopup dropdown = (DropdownPopup) target;
                // The popup is only refreshed when visible, so a hidden popup is not opened.
                if (dropdown.popup.isShowing()) {
                    dropdown.show();
                }
                break;
            case 1:
                TabLayout tabLayout = (TabLayout) target;
                // TabLayout rebuilds its tabs from the pager adapter only through its own observer
                // (its populate call is package-private); here it is laid out again.
                tabLayout.requestLayout();
                break;
            default:
                ViewPager viewPager = (ViewPager) target;
                // Setting the adapter again rebuilds the pages from it (dataSetChanged is
                // package-private); the current page is kept.
                int currentItem = viewPager.getCurrentItem();
                viewPager.setAdapter(viewPager.getAdapter());
                viewPager.setCurrentItem(currentItem, false);
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (kind) {
            case 0:
                // Invalid data closes the popup rather than showing stale rows.
                DropdownPopup dropdown = (DropdownPopup) target;
                dropdown.dismiss();
                break;
            case 1:
                TabLayout tabLayout = (TabLayout) target;
                // TabLayout rebuilds its tabs from the pager adapter only through its own observer
                // (its populate call is package-private); here it is laid out again.
                tabLayout.requestLayout();
                break;
            default:
                ViewPager viewPager = (ViewPager) target;
                // Setting the adapter again rebuilds the pages from it (dataSetChanged is
                // package-private); the current page is kept.
                int currentItem = viewPager.getCurrentItem();
                viewPager.setAdapter(viewPager.getAdapter());
                viewPager.setCurrentItem(currentItem, false);
                break;
        }
    }
}
