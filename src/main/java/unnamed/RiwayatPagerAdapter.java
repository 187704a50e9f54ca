package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixvelio.datadikgtk.ui.view.absensi.AttendanceHistoryFragment;
import com.ixvelio.datadikgtk.ui.view.absensi.RiwayatRekapFragment;

/** Pages of the attendance history: 0 the month's rows (AttendanceHistoryFragment), 1 its summary. */
public final class RiwayatPagerAdapter extends FragmentStateAdapter {
    public static final int PAGE_COUNT = 2;

    public RiwayatPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position but 0 gives the summary page; getItemCount limits positions to 0 and 1.
        return position == 0 ? new AttendanceHistoryFragment() : new RiwayatRekapFragment();
    }

    /** The page at position once the pager has created it (FragmentStateAdapter tags pages "f" + id). */
    public static Fragment findPage(Fragment host, int position) {
        // The tag comes from getItemId, which defaults to the position, so overriding getItemId
        // breaks this lookup. Returns null before the page exists.
        return host.getChildFragmentManager().findFragmentByTag("f" + position);
    }
}
