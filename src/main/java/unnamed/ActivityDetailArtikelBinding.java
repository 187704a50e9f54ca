/*
 * Holds the article detail screen's views from one inflation: back button, picture, title,
 * category and body text. getRoot returns the CoordinatorLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of activity_detail_artikel (the views DetailArtikelActivity keeps). */
public final class ActivityDetailArtikelBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    /**
     * A MaterialButton inside the layout, not toolbar navigation, so back handling depends on a
     * listener set on it.
     */
    public final MaterialButton btnBack;
    public final ImageView ivDetailGambar;
    public final TextView tvDetailJudul;
    public final TextView tvDetailKategori;
    public final TextView tvDetailKonten;

    /**
     * Three TextView parameters follow each other; their order decides which one gets the title,
     * the category and the body.
     */
    public ActivityDetailArtikelBinding(CoordinatorLayout rootView, MaterialButton btnBack, ImageView ivDetailGambar,
            TextView tvDetailJudul, TextView tvDetailKategori, TextView tvDetailKonten) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivDetailGambar = ivDetailGambar;
        this.tvDetailJudul = tvDetailJudul;
        this.tvDetailKategori = tvDetailKategori;
        this.tvDetailKonten = tvDetailKonten;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
