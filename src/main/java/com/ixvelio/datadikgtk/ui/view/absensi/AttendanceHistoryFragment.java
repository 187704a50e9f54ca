package com.ixvelio.datadikgtk.ui.view.absensi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.BindingHolder;
import unnamed.EmptyList;
import unnamed.NotificationAdapter;
import unnamed.RiwayatListBinding;
import unnamed.SwitchContinuation;

/**
 * History page of the attendance history pager: the picked month's rows in a NotificationAdapter
 * of mode 1 (item_riwayat), or a note when the month has none. A row's resend button goes to the
 * history screen (SwitchContinuation 17).
 */
public final class AttendanceHistoryFragment extends BaseFragment<RiwayatListBinding> {
    public NotificationAdapter adapter;

    @Override
    public BindingHolder inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return RiwayatListBinding.inflate(inflater, container);
    }

    @Override
    public void setupViews() {
        Fragment parent = getParentFragment();
        // The adapter exists only from here on. showRows called earlier does nothing, so the
        // current value is read again below.
        adapter = new NotificationAdapter(new SwitchContinuation(17, parent), (byte) 0);
        binding.rvRiwayat.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRiwayat.setAdapter(adapter);
        if (parent instanceof RiwayatAbsensiFragment) {
            // Shows a month that loaded before this page was created. Without it the page stays
            // blank until the next change.
            showRows((List) ((RiwayatAbsensiFragment) parent).getViewModel().historyData.getValue());
        }
    }

    /** Shows the rows of the picked month (null: nothing loaded yet). */
    public void showRows(List rows) {
        if (adapter == null) {
            return;
        }
        // Null shows as an empty list. The old items are replaced and the whole list redrawn.
        adapter.items = rows != null ? rows : EmptyList.INSTANCE;
        adapter.notifyDataSetChanged();
        // Only a loaded, empty month shows tvRiwayatKosong. Null (not loaded yet) keeps the list
        // visible and the note hidden.
        boolean empty = rows != null && rows.isEmpty();
        binding.tvRiwayatKosong.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvRiwayat.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
