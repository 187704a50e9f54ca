/*
 * Relays menu mode changes from a PanelMenu to the host's window callback. When the toolbar's
 * overflow menu is showing, the panel is reported closed. Otherwise the panel is prepared first
 * and reported opened only if preparation succeeds. Item selection is not handled here and always
 * reports false.
 */
package unnamed;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

public final class ActionMenuCallback implements MenuModeChangeCallback, MenuItemSelectedCallback {
   public final ActionBarHost host;

   public ActionMenuCallback(ActionBarHost host) {
      this.host = host;
   }

   @Override
   public void onMenuModeChange(PanelMenu menu) {
      ActionBarHost host = this.host;
      boolean overflowShowing = host.decorToolbar.toolbar.isOverflowMenuShowing();
      Window.Callback windowCallback = host.windowCallback;
      if (overflowShowing) {
         windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
         return;
      }
      if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
         windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
      }
   }

   @Override
   public boolean onMenuItemSelected(PanelMenu menu, MenuItem item) {
      return false;
   }
}
