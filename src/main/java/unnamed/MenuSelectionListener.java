package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.ixvelio.datadikgtk.ui.activities.MainActivity;

/**
 * Marks the bottom navigation item whose id matches the new destination.
 */
public final class MenuSelectionListener implements DestinationListener {
    public final MainActivity activity;

    public MenuSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void checkMenuItem(NavigationController controller, NavEntry entry) {
        int i = MainActivity.DEFAULT_FLAG;
        entry.getClass();
        MainActivity activity = this.activity;
        Menu menu = ((MainLayoutBinding) activity.getBinding()).bottomNav.getMenu();
        MenuItem findItem = menu.findItem(entry.destination.id);
        // Destinations with no matching menu item leave the current selection unchanged.
        if (findItem != null) {
            findItem.setChecked(true);
        }
    }
}
