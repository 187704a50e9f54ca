package unnamed;

import android.view.MenuItem;

/** Told when an item of a panel menu is selected; returns whether it was handled. */
public interface MenuItemSelectedCallback {
    /**
     * Returning true marks the selection as handled.
     */
    boolean onMenuItemSelected(PanelMenu menu, MenuItem item);
}
