/*
 * Checks the attendance history tab. Choosing a year and a month must list that month's records,
 * with check-in and check-out times and a summary of counts. A month without records must show the
 * empty message. Each choice goes through pick, which first waits for any running load to end.
 */
package com.ixvelio.datadikgtk.ui.view.absensi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.view.TabTest;

import org.junit.Test;

public class RiwayatAbsensiFragmentTest extends TabTest {
    @Test
    public void pickedMonthListsItsRowsAndSummary() throws Exception {
        RiwayatAbsensiFragment fragment = open(R.id.navigation_riwayat_absensi);
        View view = fragment.requireView();
        pick(view.findViewById(R.id.spinnerTahun), "2026");
        pick(view.findViewById(R.id.spinnerBulan), "Mei");
        waitFor(() -> shown(view).contains("Total: 3") && shown(view).contains("Rabu, 6 Mei 2026"));
        String shown = shown(view);
        // There are three kinds of row: a day with both times, a day with only a check-in time,
        // and a day without a check-in, shown as --:--.
        assertTrue(shown, shown.contains("Senin, 4 Mei 2026\nMasuk: 07:05\nPulang: 14:10\n"));
        assertTrue(shown, shown.contains("Selasa, 5 Mei 2026\nMasuk: 07:42\n"));
        assertTrue(shown, shown.contains("Rabu, 6 Mei 2026\nMasuk: --:--\n"));
        // The summary is compared as one block, so the labels must appear in this order.
        assertTrue(shown, shown.contains("Hadir: 2\nTerlambat: 1\nIzin: 1\nSakit: 0\nAlpha: 0\nTotal: 3"));

        pick(view.findViewById(R.id.spinnerBulan), "April");
        // Also requires that no row from the earlier month remain, so a stale list cannot pass.
        waitFor(() -> shown(view).contains("Total: 0") && !shown(view).contains("Mei 2026"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvRiwayatKosong).getVisibility());
    }

    /** Picks a choice of a dropdown as a tap on it does, between loads (a late answer would overwrite it). */
    private static void pick(AutoCompleteTextView dropdown, String choice) throws Exception {
        // The progress bar is found through the root view, since it is not inside the dropdown.
        View progress = dropdown.getRootView().findViewById(R.id.progressBar);
        waitFor(() -> progress.getVisibility() == View.GONE);
        ListAdapter choices = dropdown.getAdapter();
        for (int i = 0; i < choices.getCount(); i++) {
            // Choices are compared by their string form, whatever type the adapter holds.
            if (choice.equals(String.valueOf(choices.getItem(i)))) {
                // setText with false skips filtering, so the dropdown keeps all its choices. The
                // listener is then called directly with the matched index as both position and id,
                // with null parent and view.
                dropdown.setText(choice, false);
                dropdown.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        // Fails the test when the adapter does not offer the choice.
        throw new AssertionError(choice + " not offered");
    }
}
