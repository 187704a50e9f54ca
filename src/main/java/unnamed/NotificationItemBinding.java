/*
 * Holds the views of one notification row, so an adapter can fill them without repeated lookups.
 * getRoot hands out the card that is laid out as the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** Views of item_notifikasi; the root card is also the clickable card. */
public final class NotificationItemBinding implements BindingHolder {
    /**
     * root and card are passed separately and may be the same MaterialCardView instance, as the
     * class comment states.
     */
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final ImageView imgIkonKategori;
    public final ConstraintLayout layoutKonten;
    /**
     * Title, summary and time text views, in that order, are filled from a NotificationItem per
     * row.
     */
    public final TextView tvJudulNotifikasi;
    public final TextView tvRingkasanNotifikasi;
    public final TextView tvWaktuNotifikasi;
    /**
     * A plain View used as the unread marker, separate from the text views.
     */
    public final View viewIndikatorBelumDibaca;

    public NotificationItemBinding(MaterialCardView root, MaterialCardView card, ImageView imgIkonKategori,
            ConstraintLayout layoutKonten, TextView tvJudulNotifikasi, TextView tvRingkasanNotifikasi,
            TextView tvWaktuNotifikasi, View viewIndikatorBelumDibaca) {
        this.root = root;
        this.card = card;
        this.imgIkonKategori = imgIkonKategori;
        this.layoutKonten = layoutKonten;
        this.tvJudulNotifikasi = tvJudulNotifikasi;
        this.tvRingkasanNotifikasi = tvRingkasanNotifikasi;
        this.tvWaktuNotifikasi = tvWaktuNotifikasi;
        this.viewIndikatorBelumDibaca = viewIndikatorBelumDibaca;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
