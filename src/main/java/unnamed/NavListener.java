package unnamed;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import kotlin.Lazy;

/**
 * Item listener of MainActivity's navigation menus.
 * Kind 4, (MainActivity, Lazy of NavOptions): the bottom bar; goes to the chosen destination with
 * the shared nav options unless it is already shown.
 * Kind 5, (NavController, NavigationView): the drawer; navigates like NavigationUI and closes the
 * drawer that holds the view when the item was handled.
 */
public final class NavListener implements NavigationBarView.OnItemSelectedListener,
        NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public NavListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Any kind other than 4 takes the drawer path below and casts target and arg to match.
        if (kind == 4) {
            MainActivity activity = (MainActivity) target;
            NavController controller = activity.getNavController();
            // Null before a graph is in place; navigation then goes ahead.
            NavDestination current = controller.getCurrentDestination();
            // Reselecting the shown tab does nothing, so its state is not rebuilt.
            if (current == null || current.getId() != item.getItemId()) {
                // The Lazy builds the options on the first tab change and reuses them afterwards.
                controller.navigate(item.getItemId(), null, (NavOptions) ((Lazy) arg).getValue());
            }
            // Always true, so the bar marks the item selected even when nothing navigated.
            return true;
        }
        NavController controller = (NavController) target;
        NavigationView view = (NavigationView) arg;
        boolean handled = NavigationUI.onNavDestinationSelected(item, controller);
        if (handled) {
            ViewParent parent = view.getParent();
            // Only an Openable parent, such as a DrawerLayout, is closed; when the item was not
            // handled the drawer stays open.
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            }
        }
        return handled;
    }
}
