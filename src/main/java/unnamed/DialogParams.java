package unnamed;

import android.content.DialogInterface;

/** The texts and button listeners of a dialog (AlertController.AlertParams). */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    /**
     * A null listener still lets the button dismiss the dialog when clicked.
     */
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
