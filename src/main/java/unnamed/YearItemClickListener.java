package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixvelio.datadikgtk.ui.view.absensi.RiwayatAbsensiFragment;

import java.util.List;

/** kind 2: a year picked in the history's year dropdown (years holds the choices); the history reloads. */
public final class YearItemClickListener implements AdapterView.OnItemClickListener {
    public final List years;
    public final RiwayatAbsensiFragment fragment;
    public final int kind;

    public YearItemClickListener(List years, RiwayatAbsensiFragment fragment, int kind) {
        this.years = years;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes years, so the dropdown must list the same entries in the same order.
        fragment.yearFilter = String.valueOf(years.get(position));
        // The filter is set first so that loadRiwayat reads the picked year.
        fragment.loadRiwayat();
    }
}
