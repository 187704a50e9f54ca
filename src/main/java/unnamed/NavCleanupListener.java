package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

/**
 * Keeps the drawer's checked item in step with the destination; once the drawer view is gone it
 * removes itself from the controller.
 */
public final class NavCleanupListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationView> viewRef;
    public final NavController controller;

    public NavCleanupListener(WeakReference viewRef, NavController controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        NavigationView view = viewRef.get();
        // The view was collected; removing the listener here stops the controller calling it with
        // nothing left to update.
        if (view == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Every item is set, so the previously checked item is unchecked.
            item.setChecked(matches(destination, item.getItemId()));
        }
    }

    /** True when the destination or one of its parent graphs has the id. */
    public static boolean matches(NavDestination destination, int id) {
        // Walks up through the parent graphs, so an item whose id is a nested graph stays checked
        // on any destination inside it.
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
