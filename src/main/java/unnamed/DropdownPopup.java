package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

/** A dropdown list shown in a popup window. */
public final class DropdownPopup {
    public final ListPopupWindow popup;

    public DropdownPopup(ListPopupWindow popup) {
        this.popup = popup;
    }

    public void show() {
        popup.show();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
