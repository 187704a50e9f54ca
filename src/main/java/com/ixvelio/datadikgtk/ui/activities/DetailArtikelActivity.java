/*
 * Shows one article built from intent extras: a title, a body, an author label and an optional
 * image. Missing text extras are replaced with fixed default strings. The image extra is loaded
 * with Glide either as a drawable resource id or as a URL, depending on whether it parses as an
 * int. The activity asks the base class for edge-to-edge drawing with a transparent navigation
 * bar.
 */
package com.ixvelio.datadikgtk.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.ixvelio.datadikgtk.R;

import java.util.Locale;

import unnamed.ActivityDetailArtikelBinding;
import unnamed.BaseActivity;
import unnamed.BindingHolder;
import unnamed.ButtonListener;
import unnamed.Errors;
import unnamed.ViewBinder;

public final class DetailArtikelActivity extends BaseActivity {
    public final boolean edgeToEdge;
    public final boolean transparentNavBar;

    /**
     * Both flags are fixed at construction and returned by the overrides the base class reads.
     */
    public DetailArtikelActivity() {
        edgeToEdge = true;
        transparentNavBar = true;
    }

    @Override
    public final boolean isEdgeToEdge() {
        return edgeToEdge;
    }

    @Override
    public final boolean isTransparentNavBar() {
        return transparentNavBar;
    }

    @Override
    public final void setupViews() {
        // Transparent system bars go with the edge-to-edge flags set in the constructor.
        setSystemBarColor(android.R.color.transparent, true);
        
        // Ambil data dari Intent
        Intent intent = getIntent();
        String judul = intent.getStringExtra("EXTRA_JUDUL");
        judul = (judul != null) ? judul : "Tanpa Judul";
        
        String konten = intent.getStringExtra("EXTRA_KONTEN");
        konten = (konten != null) ? konten : "Tidak ada isi konten.";
        
        String authorRaw = intent.getStringExtra("EXTRA_AUTHOR");
        authorRaw = (authorRaw != null) ? authorRaw : "INFO PENDIDIKAN";
        
        // This extra has no default; null or "" leaves the image view as inflated.
        String gambarId = intent.getStringExtra("EXTRA_GAMBAR");

        // Set Data ke Views
        ((ActivityDetailArtikelBinding) getBinding()).tvDetailJudul.setText(judul);
        ((ActivityDetailArtikelBinding) getBinding()).tvDetailKonten.setText(konten);
        
        // The author text goes into the kategori view; tvDetailAuthor is only checked for in
        // inflateBinding and is never filled.
        TextView authorView = ((ActivityDetailArtikelBinding) getBinding()).tvDetailKategori;
        // Locale.ROOT keeps upper-casing the same on every device locale, so a device's own casing
        // rules do not change the label.
        String finalAuthor = authorRaw.toUpperCase(Locale.ROOT);
        authorView.setText(finalAuthor);

        if (gambarId != null && !gambarId.isEmpty()) {
            try {
                // "2131230890" parses and is loaded as a resource id. "cover.png", or a number
                // outside the int range such as "9999999999", throws NumberFormatException and is
                // loaded as a string instead.
                int resId = Integer.parseInt(gambarId);
                // Jika bisa diparse jadi Int, berarti ini ID Drawable
                Glide.with(this)
                    .load(resId)
                    .placeholder(android.R.drawable.ic_menu_gallery)
                    .into(((ActivityDetailArtikelBinding) getBinding()).ivDetailGambar);
            } catch (NumberFormatException e) {
                // Jika gagal, berarti ini String URL
                Glide.with(this)
                    .load(gambarId)
                    .placeholder(android.R.drawable.ic_menu_gallery)
                    .into(((ActivityDetailArtikelBinding) getBinding()).ivDetailGambar);
            }
        }

        ((ActivityDetailArtikelBinding) getBinding()).btnBack.setOnClickListener(new ButtonListener(2, this));
    }

    @Override
    public final BindingHolder inflateBinding() {
        // Views are checked in order, and id names the first one that is missing. The divider,
        // tvDetailAuthor, tvDetailDate and tvInfoSeparator must exist but are not stored in the
        // binding.
        View view = getLayoutInflater().inflate(R.layout.activity_detail_artikel, null, false);
        int id = R.id.btnBack;
        MaterialButton btnBack = (MaterialButton) ViewBinder.findChildView(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.divider;
            if (ViewBinder.findChildView(view, R.id.divider) != null) {
                id = R.id.ivDetailGambar;
                ImageView ivDetailGambar = (ImageView) ViewBinder.findChildView(view, R.id.ivDetailGambar);
                if (ivDetailGambar != null) {
                    id = R.id.tvDetailAuthor;
                    if (ViewBinder.findChildView(view, R.id.tvDetailAuthor) != null) {
                        id = R.id.tvDetailDate;
                        if (ViewBinder.findChildView(view, R.id.tvDetailDate) != null) {
                            id = R.id.tvDetailJudul;
                            TextView tvDetailJudul = (TextView) ViewBinder.findChildView(view, R.id.tvDetailJudul);
                            if (tvDetailJudul != null) {
                                id = R.id.tvDetailKategori;
                                TextView tvDetailKategori = (TextView) ViewBinder.findChildView(view, R.id.tvDetailKategori);
                                if (tvDetailKategori != null) {
                                    id = R.id.tvDetailKonten;
                                    TextView tvDetailKonten = (TextView) ViewBinder.findChildView(view, R.id.tvDetailKonten);
                                    if (tvDetailKonten != null) {
                                        id = R.id.tvInfoSeparator;
                                        if (ViewBinder.findChildView(view, R.id.tvInfoSeparator) != null) {
                                            // The root is cast to CoordinatorLayout, so the
                                            // layout's top element must be one.
                                            return new ActivityDetailArtikelBinding((CoordinatorLayout) view, btnBack, ivDetailGambar,
                                                    tvDetailJudul, tvDetailKategori, tvDetailKonten);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
