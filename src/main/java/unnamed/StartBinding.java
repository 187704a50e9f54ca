/*
 * Holds the start screen's views so code can reach them without looking them up; getRoot returns
 * the outer LinearLayout that the screen shows.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** View binding of activity_start: the splash block and the onboarding pager with its dots and buttons. */
public final class StartBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final TextView btnSkip;
    /**
     * Container for the page indicator dots; it is made visible together with the pager on a first
     * launch.
     */
    public final LinearLayout layoutDots;
    /**
     * Hidden when the onboarding pages take the splash's place.
     */
    public final LinearLayout layoutSplashLoading;
    public final Button loginBtn;
    public final LinearLayout main;
    /**
     * Onboarding pages; their adapter and page listener are set only when the pages are shown.
     */
    public final ViewPager viewPager;

    public StartBinding(LinearLayout rootView, TextView btnSkip, LinearLayout layoutDots,
            LinearLayout layoutSplashLoading, Button loginBtn, LinearLayout main, ViewPager viewPager) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.layoutDots = layoutDots;
        this.layoutSplashLoading = layoutSplashLoading;
        this.loginBtn = loginBtn;
        this.main = main;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
