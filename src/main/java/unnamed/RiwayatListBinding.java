/*
 * Holds the views of the history list page. It inflates fragment_riwayat_list and looks up the
 * RecyclerView and the TextView by id. The root FrameLayout is exposed through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvelio.datadikgtk.R;

/** Views of fragment_riwayat_list, the history page of the attendance history pager. */
public final class RiwayatListBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final RecyclerView rvRiwayat;
    public final TextView tvRiwayatKosong;

    public RiwayatListBinding(FrameLayout rootView, RecyclerView rvRiwayat, TextView tvRiwayatKosong) {
        this.rootView = rootView;
        this.rvRiwayat = rvRiwayat;
        this.tvRiwayatKosong = tvRiwayatKosong;
    }

    public static RiwayatListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters. The caller is
        // responsible for adding the returned view.
        View view = inflater.inflate(R.layout.fragment_riwayat_list, parent, false);
        // The cast requires the layout's root to be a FrameLayout, otherwise it throws
        // ClassCastException. findViewById yields null if an id is absent from the layout.
        return new RiwayatListBinding((FrameLayout) view, view.findViewById(R.id.rvRiwayat),
                view.findViewById(R.id.tvRiwayatKosong));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
