/*
 * Checks the article detail screen in two runs. With all four extras, the title and content show
 * as given, the author shows upper-cased in the category view, and the image extra replaces the
 * gallery placeholder. Without extras, the fallback texts show. The back button must finish the
 * activity.
 */
package com.ixvelio.datadikgtk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.DetailArtikelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DetailArtikelActivityTest extends JobTest {
    /**
     * Reads a TextView's text by id; a view of another type throws ClassCastException.
     */
    private static String text(DetailArtikelActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsExtrasOrFallbacksAndBackFinishes() throws Exception {
        // The image extra is a drawable resource id passed as its decimal string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailArtikelActivity.class)
                .putExtra("EXTRA_JUDUL", "Rapat Guru").putExtra("EXTRA_KONTEN", "Isi rapat.")
                .putExtra("EXTRA_AUTHOR", "Dinas Pendidikan")
                .putExtra("EXTRA_GAMBAR", String.valueOf(R.drawable.ic_shield));
        DetailArtikelActivity activity = Robolectric.buildActivity(DetailArtikelActivity.class, intent).setup().get();
        assertEquals("Rapat Guru", text(activity, R.id.tvDetailJudul));
        assertEquals("Isi rapat.", text(activity, R.id.tvDetailKonten));
        assertEquals("DINAS PENDIDIKAN", text(activity, R.id.tvDetailKategori));
        // The image is polled with waitFor rather than read at once, since the loaded drawable may
        // replace the placeholder only after the looper runs.
        ImageView image = activity.findViewById(R.id.ivDetailGambar);
        // The numeric extra is loaded as a drawable id and replaces the gallery placeholder.
        waitFor(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != android.R.drawable.ic_menu_gallery);
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());

        // A second activity built without an intent carries no extras, so every field, the
        // category included, takes its fallback.
        DetailArtikelActivity bare = Robolectric.buildActivity(DetailArtikelActivity.class).setup().get();
        assertEquals("Tanpa Judul", text(bare, R.id.tvDetailJudul));
        assertEquals("Tidak ada isi konten.", text(bare, R.id.tvDetailKonten));
        assertEquals("INFO PENDIDIKAN", text(bare, R.id.tvDetailKategori));
    }
}
