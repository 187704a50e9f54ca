package unnamed;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

/**
 * MainActivity's back handler: closes an open drawer first, then goes back to Home from another
 * tab, and on Home leaves the app only on a second press within two seconds.
 */
public final class OnBackPressed extends OnBackPressedCallback {
    public static final long EXIT_WINDOW_MS = 2000L;
    public final MainActivity activity;

    public OnBackPressed(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        DrawerLayout drawer = ((MainLayoutBinding) activity.getBinding()).rootView;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        NavController controller = activity.getNavController();
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getId() != R.id.navigation_home) {
            ((MainLayoutBinding) activity.getBinding()).bottomNavigation.setSelectedItemId(R.id.navigation_home);
            return;
        }
        long now = System.currentTimeMillis();
        if (now - activity.lastBackPressTime < EXIT_WINDOW_MS) {
            activity.finish();
            return;
        }
        activity.lastBackPressTime = now;
        Toast.makeText(activity, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
    }
}
