/*
 * Keeps the bottom navigation bar in step with navigation: on every destination change it looks up
 * the bar's menu item that has the destination's id and marks it checked.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.ixvelio.datadikgtk.ui.activities.MainActivity;

public final class MenuSelectionListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MenuSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        Menu menu = ((MainLayoutBinding) activity.getBinding()).bottomNavigation.getMenu();
        // Destinations with no matching item leave the current selection as it is.
        MenuItem item = menu.findItem(destination.getId());
        if (item != null) {
            item.setChecked(true);
        }
    }
}
