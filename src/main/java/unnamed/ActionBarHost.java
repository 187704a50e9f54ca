package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** An action bar shown by a toolbar, with the window callback that hears about its panels. */
public final class ActionBarHost {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ActionBarHost(Toolbar toolbar, Window.Callback windowCallback) {
        // The toolbar is wrapped, not copied: DecorToolbar holds this same Toolbar.
        this.decorToolbar = new DecorToolbar(toolbar);
        this.windowCallback = windowCallback;
    }

    public static final class DecorToolbar {
        public final Toolbar toolbar;

        public DecorToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
