/*
 * Reacts to one LiveData value of RiwayatAbsensiViewModel. Which value is chosen by kind. Rows and
 * summary are pushed into the pager's child pages, loading toggles the progress bar, and any other
 * kind shows a message as a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixvelio.datadikgtk.ui.view.absensi.AttendanceHistoryFragment;
import com.ixvelio.datadikgtk.ui.view.absensi.RiwayatAbsensiFragment;
import com.ixvelio.datadikgtk.ui.view.absensi.RiwayatRekapFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Observers of RiwayatAbsensiViewModel: kind 0 the rows (to the history page), 1 the summary (to
 * the summary page), 2 loading (the progress bar), 3 a message (a toast).
 */
public final class RiwayatObserver implements Function1<Object, kotlin.Unit> {
    public final RiwayatAbsensiFragment fragment;
    public final int kind;

    public RiwayatObserver(RiwayatAbsensiFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                // findPage returns null until the pager has created page 0. The instanceof check
                // then skips the update, so rows that arrive before the page exists are not shown
                // by this call.
                Fragment page = RiwayatPagerAdapter.findPage(fragment, 0);
                if (page instanceof AttendanceHistoryFragment) {
                    ((AttendanceHistoryFragment) page).showRows((List) value);
                }
                break;
            }
            case 1: {
                Fragment page = RiwayatPagerAdapter.findPage(fragment, 1);
                if (page instanceof RiwayatRekapFragment) {
                    ((RiwayatRekapFragment) page).show(value);
                }
                break;
            }
            case 2: {
                // Null or any non-Boolean value counts as not loading, so the bar is hidden.
                boolean loading = Boolean.TRUE.equals(value);
                ((FragmentRiwayatAbsensiBinding) fragment.binding).progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                break;
            }
            default: {
                // The default branch covers kind 3 and every other kind. A null or empty message
                // shows nothing.
                if (value != null && value.toString().length() > 0) {
                    Toast.makeText(fragment.requireContext(), value.toString(), Toast.LENGTH_SHORT).show();
                    // Resetting the message to null means an observer that subscribes later gets
                    // null instead of the old text, because LiveData hands a new observer its
                    // current value. The null this triggers is skipped by the check above.
                    fragment.getViewModel().messageData.setValue(null);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
