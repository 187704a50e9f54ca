/*
 * Holds the views of the notifications screen: the category chip filter, the list, the empty-state
 * layout and the mark-all-read text. The coordinator layout is the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/** Views of fragment_notifikasi. */
public final class NotifikasiBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    public final ChipGroup chipGroupFilter;
    /**
     * Empty-state layout, shown by the fragment's display logic when the checked category has no
     * items.
     */
    public final LinearLayout layoutNotifKosong;
    public final RecyclerView rvNotifikasi;
    /**
     * Text view that serves as the mark-all-read action, kept apart from the list.
     */
    public final TextView tvTandaiSemuaDibaca;

    public NotifikasiBinding(CoordinatorLayout rootView, ChipGroup chipGroupFilter, LinearLayout layoutNotifKosong,
            RecyclerView rvNotifikasi, TextView tvTandaiSemuaDibaca) {
        this.rootView = rootView;
        this.chipGroupFilter = chipGroupFilter;
        this.layoutNotifKosong = layoutNotifKosong;
        this.rvNotifikasi = rvNotifikasi;
        this.tvTandaiSemuaDibaca = tvTandaiSemuaDibaca;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
