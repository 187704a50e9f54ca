/*
 * Turns observed values into updates on a HomeFragment's bound views, with each instance fixed to
 * one action. Lists fill rvPengumuman and rvBerita and hide their shimmer placeholders. A Boolean
 * drives the swipe-refresh spinner, and a record opens the detail screen. A status string picks a
 * toast, and time strings fill the tvJamMasuk and tvJamPulang labels. Every branch returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvelio.datadikgtk.ui.view.home.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Observer callbacks for HomeFragment; action selects which one this instance handles.
public final class HomeUiUpdater implements Function1<Object, Object> {

    /**
     * Branch selector for invoke: 0 to 6 pick a case, and every other value takes the default
     * branch.
     */
    public final int action;

    /**
     * Every branch reads this fragment's binding, so its views must still exist when a value
     * arrives.
     */
    public final HomeFragment fragment;

    public HomeUiUpdater(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.action;
        HomeFragment fragment = this.fragment;
        // Placeholder that action 6 and the default branch show when the incoming time is null.
        String string = "-- : --";
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List list = (List) value;
                // A null list leaves the shimmer running and the list hidden.
                if (list != null) {
                    fragment.binding.rvPengumuman.setAdapter(new AnnouncementAdapter(list));
                    fragment.binding.shimmerPengumuman.stopShimmer();
                    fragment.binding.shimmerPengumuman.setVisibility(View.GONE);
                    fragment.binding.rvPengumuman.setVisibility(View.VISIBLE);
                }
                return unit;
            case 1:
                List list2 = (List) value;
                if (list2 != null) {
                    // Each item click goes to a new updater with action 4, which opens the detail
                    // screen for the clicked record.
                    fragment.binding.rvBerita.setAdapter(new ClickableListAdapter(list2, new HomeUiUpdater(fragment, 4)));
                    fragment.binding.shimmerBerita.stopShimmer();
                    fragment.binding.shimmerBerita.setVisibility(View.GONE);
                    fragment.binding.rvBerita.setVisibility(View.VISIBLE);
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) value;
                // The Boolean is unboxed here, so a null value would throw instead of stopping the
                // spinner.
                fragment.binding.swipeRefresh.setRefreshing(bool);
                return unit;
            case 3:
                fragment.openArticleDetail((AttendanceRecord) value);
                return unit;
            // Same handling as action 3; action 1 creates this instance as the rvBerita item click
            // callback.
            case 4:
                fragment.openArticleDetail((AttendanceRecord) value);
                return unit;
            case 5:
                String status = (String) value;
                // Toasts appear only while the rvPengumuman shimmer is still visible, that is,
                // before action 0 has shown its list; a null or unlisted status shows nothing.
                if (fragment.binding.shimmerPengumuman.getVisibility() == View.VISIBLE && status != null) {
                    switch (status) {
                        case "belum_absen":
                            Toast.makeText(fragment.requireContext(), "Anda belum melakukan absen masuk hari ini.", Toast.LENGTH_SHORT).show();
                            break;
                        case "belum_waktu_masuk":
                            Toast.makeText(fragment.requireContext(), "Gerbang absensi belum dibuka. Silakan tunggu beberapa saat lagi.", Toast.LENGTH_SHORT).show();
                            break;
                        case "sudah_masuk":
                            Toast.makeText(fragment.requireContext(), "Waktu kerja selesai! Silakan lakukan absen pulang.", Toast.LENGTH_SHORT).show();
                            break;
                        case "tunggu_jam_pulang":
                            // Only tunggu_jam_pulang and pulang_awal_terbuka use LENGTH_LONG;
                            // every other status uses LENGTH_SHORT.
                            Toast.makeText(fragment.requireContext(), "Anda sudah absen masuk. Tombol pulang terkunci hingga jam kerja selesai.", Toast.LENGTH_LONG).show();
                            break;
                        case "pulang_awal_terbuka":
                            Toast.makeText(fragment.requireContext(), "Peringatan: Anda diperbolehkan absen, namun terhitung Pulang Awal.", Toast.LENGTH_LONG).show();
                            break;
                        case "sesi_pulang_lewat":
                        // Both statuses share one message.
                        case "terlambat_tutup":
                            Toast.makeText(fragment.requireContext(), "Sesi absensi telah ditutup untuk hari ini.", Toast.LENGTH_SHORT).show();
                            break;
                        case "lengkap":
                            Toast.makeText(fragment.requireContext(), "Alhamdulillah, absensi Anda hari ini sudah lengkap (Masuk & Pulang).", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                return unit;
            case 6:
                String firstTime = (String) value;
                TextView checkInLabel = fragment.binding.tvJamMasuk;
                if (firstTime != null) {
                    string = firstTime;
                }
                // With the value "08:00" the label reads 08:00; with null it reads the
                // placeholder.
                checkInLabel.setText(string);
                return unit;
            // Mirrors action 6 but writes to tvJamPulang, with the same placeholder rule.
            default:
                String secondTime = (String) value;
                TextView checkOutLabel = fragment.binding.tvJamPulang;
                if (secondTime != null) {
                    string = secondTime;
                }
                checkOutLabel.setText(string);
                return unit;
        }
    }
}
