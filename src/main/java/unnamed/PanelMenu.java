package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** The menu of an action-bar panel. */
public class PanelMenu extends MenuBuilder {
    public PanelMenu(Context context) {
        super(context);
    }
}
