package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixvelio.datadikgtk.ui.view.absensi.RiwayatAbsensiFragment;

import java.util.Locale;

/** A month picked in the history's month dropdown: the month filter becomes "01".."12" and the history reloads. */
public final class MonthItemClickListener implements AdapterView.OnItemClickListener {
    public final RiwayatAbsensiFragment fragment;

    public MonthItemClickListener(RiwayatAbsensiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is January, so position 4 gives "05". Locale.US keeps ASCII digits whatever
        // the device locale.
        fragment.monthFilter = String.format(Locale.US, "%02d", position + 1);
        fragment.loadRiwayat();
    }
}
