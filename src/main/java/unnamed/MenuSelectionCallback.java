package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Menu callback of a navigation bar (appcompat MenuBuilder.Callback). */
public interface MenuSelectionCallback {
    void handleEvent(MenuBuilder menu);

    /**
     * Returns whether the selected item was handled by the navigation.
     */
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item);
}
