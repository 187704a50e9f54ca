package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of item_riwayat (one attendance day). */
public final class HistoryItemBinding implements BindingHolder {
    public final CardView root;
    public final ImageButton btnResend;
    public final TextView tvJamMasuk;
    public final TextView tvJamPulang;
    public final TextView tvTanggal;

    /** The last argument is the generated binding's layout tag; it is not needed and not kept. */
    public HistoryItemBinding(CardView root, ImageButton btnResend, TextView tvJamMasuk, TextView tvJamPulang,
            TextView tvTanggal, int layoutTag) {
        this.root = root;
        this.btnResend = btnResend;
        this.tvJamMasuk = tvJamMasuk;
        this.tvJamPulang = tvJamPulang;
        this.tvTanggal = tvTanggal;
    }

    /**
     * The CardView is both the binding root and the holder's item view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
