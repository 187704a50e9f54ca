package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Collects a dialog's texts and buttons in params, then shows it as an AlertDialog. */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        // Params left null add no title, message or button of that kind to the AlertDialog.
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .show();
    }
}
