package unnamed;

import android.app.Activity;
import android.view.View;

/** Click listener of a screen's button; kind 2 is the article detail's back button. */
public final class ButtonListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ButtonListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every kind closes its screen; kind 2 is DetailArtikelActivity's "back".
        activity.finish();
    }
}
