/*
 * Inflates the summary layout and keeps its single TextView. Once the view exists, it pulls the
 * current summary from the parent RiwayatAbsensiFragment's view model to fill that view. show can
 * be called again later with a newer value; until onCreateView has set tvRekap it does nothing.
 */
package com.ixvelio.datadikgtk.ui.view.absensi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvelio.datadikgtk.R;

import unnamed.AttendanceSummary;

/** Summary page of the attendance history pager: the picked month's counts. */
public final class RiwayatRekapFragment extends Fragment {
    /**
     * Stays null until onCreateView runs, which is what the guard in show relies on.
     */
    public TextView tvRekap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rekap_absensi, container, false);
        tvRekap = view.findViewById(R.id.tvRekap);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment parent = getParentFragment();
        // Only a RiwayatAbsensiFragment parent supplies data; under any other parent the text
        // keeps whatever the layout defines.
        if (parent instanceof RiwayatAbsensiFragment) {
            // getValue is null until the view model has posted a summary, and show turns that into
            // the placeholder text.
            show(((RiwayatAbsensiFragment) parent).getViewModel().summaryData.getValue());
        }
    }

    /** Shows a summary (an AttendanceSummary; anything else: no data). */
    public void show(Object summary) {
        if (tvRekap == null) {
            return;
        }
        // null and any value that is not an AttendanceSummary both end here.
        if (!(summary instanceof AttendanceSummary)) {
            tvRekap.setText("Belum ada rekap absensi");
            return;
        }
        AttendanceSummary s = (AttendanceSummary) summary;
        // Each count goes on its own line, e.g. "Hadir: 20\nTerlambat: 2…". Total comes from
        // getTotal, not from a sum computed here.
        tvRekap.setText("Hadir: " + s.getHadir()
                + "\nTerlambat: " + s.getTerlambat()
                + "\nIzin: " + s.getIzin()
                + "\nSakit: " + s.getSakit()
                + "\nAlpha: " + s.getAlpha()
                + "\nTotal: " + s.getTotal());
    }
}
