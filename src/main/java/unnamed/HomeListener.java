package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvelio.datadikgtk.ui.view.home.HomeFragment;

/**
 * Home's pull-to-refresh (reloads everything) and the app bar's insets listener (pads the app
 * bar below the status bar, since Home draws edge to edge).
 */
public final class HomeListener implements SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    public final HomeFragment fragment;

    public HomeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Runs on each pull-to-refresh and passes true to reload every section.
        fragment.loadHomeData(true);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the top status-bar inset is applied. Left, right and bottom padding stay as they
        // were.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        // Returned unconsumed so child views still receive the same insets.
        return insets;
    }
}
