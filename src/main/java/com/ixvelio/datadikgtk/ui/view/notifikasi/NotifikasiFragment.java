package com.ixvelio.datadikgtk.ui.view.notifikasi;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.BaseFragment;
import unnamed.Errors;
import unnamed.BindingHolder;
import unnamed.CoroutineLauncher;
import unnamed.FragmentClickListener;
import unnamed.LifecycleScopes;
import androidx.recyclerview.widget.AsyncListDiffer;
import unnamed.ListUtils;
import unnamed.NotificationAdapter;
import unnamed.NotifikasiBinding;
import unnamed.NotifikasiCategory;
import unnamed.NotificationItem;
import unnamed.NotifikasiLoadJob;
import unnamed.ObjectsUtil;
import unnamed.SwitchContinuation;
import unnamed.TaskDispatcher;
import unnamed.ViewFinder;

public final class NotifikasiFragment extends BaseFragment<NotifikasiBinding> {
    public NotificationAdapter notifAdapter;
    public final ArrayList<NotificationItem> notifications = new ArrayList<NotificationItem>();

    public static final long getVersionCode(NotifikasiFragment fragment) {
        try {
            PackageInfo packageInfo = fragment
                    .requireContext()
                    .getPackageManager()
                    .getPackageInfo(fragment.requireContext().getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (Exception unused) {
            return 1L;
        }
    }

    @Override
    public final BindingHolder inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_notifikasi, container, false);
        int id = R.id.appBarLayoutNotif;
        if ((AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayoutNotif) != null) {
            id = R.id.chipAbsensi;
            if ((Chip) ViewFinder.findChildViewById(view, R.id.chipAbsensi) != null) {
                id = R.id.chipAkademik;
                if ((Chip) ViewFinder.findChildViewById(view, R.id.chipAkademik) != null) {
                    id = R.id.chipGroupFilter;
                    ChipGroup chipGroupFilter = (ChipGroup) ViewFinder.findChildViewById(view, R.id.chipGroupFilter);
                    if (chipGroupFilter != null) {
                        id = R.id.chipSemua;
                        if ((Chip) ViewFinder.findChildViewById(view, R.id.chipSemua) != null) {
                            id = R.id.chipSistem;
                            if ((Chip) ViewFinder.findChildViewById(view, R.id.chipSistem) != null) {
                                id = R.id.layoutNotifKosong;
                                LinearLayout layoutNotifKosong = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layoutNotifKosong);
                                if (layoutNotifKosong != null) {
                                    id = R.id.rvNotifikasi;
                                    RecyclerView rvNotifikasi = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvNotifikasi);
                                    if (rvNotifikasi != null) {
                                        id = R.id.toolbarNotifikasi;
                                        if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbarNotifikasi) != null) {
                                            id = R.id.tvTandaiSemuaDibaca;
                                            TextView tvTandaiSemuaDibaca = (TextView) ViewFinder.findChildViewById(view, R.id.tvTandaiSemuaDibaca);
                                            if (tvTandaiSemuaDibaca != null) {
                                                return new NotifikasiBinding((CoordinatorLayout) view, chipGroupFilter, layoutNotifKosong, rvNotifikasi, tvTandaiSemuaDibaca);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        this.notifAdapter = new NotificationAdapter(new SwitchContinuation(10, this));
        this.binding.rvNotifikasi.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        NotificationAdapter adapter = this.notifAdapter;
        if (adapter == null) {
            ObjectsUtil.throwUninitialized("notifAdapter");
            throw null;
        }
        this.binding.rvNotifikasi.setAdapter(adapter);
        ArrayList<NotificationItem> arrayList = this.notifications;
        arrayList.clear();
        arrayList.add(new NotificationItem("1", "Absen Masuk Berhasil", "Absen Masuk berhasil dicatat pada pukul 07:15 WIB. Selamat bekerja!", "Detail: Anda telah melakukan absen masuk tepat waktu menggunakan GPS Sekolah.", new Date(), NotifikasiCategory.ABSENSI, false, null));
        arrayList.add(new NotificationItem("2", "Pengajuan Izin Disetujui", "Permohonan izin sakit Anda untuk tanggal 2 Juni telah disetujui HRD.", "Detail surat dokter telah divalidasi oleh tim administrasi sekolah.", new Date(), NotifikasiCategory.ABSENSI, true, null));
        arrayList.add(new NotificationItem("3", "Pengumuman Ujian Semester", "Jadwal Pelaksanaan UAS Semester Genap Tahun 2026 telah dirilis di Modul Home.", "UAS akan dilaksanakan serentak mulai tanggal 8 Juni 2026.", new Date(), NotifikasiCategory.AKADEMIK, false, null));
        this.updateList(arrayList);
        this.binding.chipGroupFilter.setOnCheckedChangeListener(new TaskDispatcher(14, this));
        CoroutineLauncher.launch(LifecycleScopes.getScope(this), null, null, new NotifikasiLoadJob(this, null, 12), 3);
        this.binding.tvTandaiSemuaDibaca.setOnClickListener(new FragmentClickListener(4, this));
    }

    public final void updateList(List<NotificationItem> list) {
        if (list.isEmpty()) {
            this.binding.rvNotifikasi.setVisibility(View.GONE);
            this.binding.layoutNotifKosong.setVisibility(View.VISIBLE);

            // Badge: unread count of all notifications (0 when there are none)
            Object activity = getActivity();
            MainActivity mainActivity = null;
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            }
            if (mainActivity != null) {
                mainActivity.updateBadge(unreadCount());
                return;
            }
            return;
        }

        this.binding.rvNotifikasi.setVisibility(View.VISIBLE);
        this.binding.layoutNotifKosong.setVisibility(View.GONE);

        // Update daftar notif
        NotificationAdapter adapter = notifAdapter;
        if (adapter == null) {
            ObjectsUtil.throwUninitialized("notifAdapter");
            throw null;
        }
        List<NotificationItem> newList = ListUtils.copyOf(list);
        AsyncListDiffer differ = adapter.differ;
        List<NotificationItem> oldList = differ.getCurrentList();

        if (newList != oldList) {
            differ.submitList(newList);
        }

        // Update badge (jumlah item belum dibaca)
        ArrayList<NotificationItem> all = this.notifications;
        Object accumulator = 0;
        if (all != null) {
            if (!all.isEmpty()) {
                int unread = 0;
                for (NotificationItem item : all) {
                    if (!item.read && ++unread < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                accumulator = unread;
            }
        }

        Object activity = getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.updateBadge(((Number) accumulator).intValue());
        }
    }

    /** Unread notifications among all of them (not only the ones the chip filter shows). */
    public final int unreadCount() {
        int count = 0;
        for (NotificationItem item : this.notifications) {
            if (!item.read) {
                count++;
            }
        }
        return count;
    }

    /** Shows the notifications of the checked category chip (the chips' own filter, kind 14). */
    public final void showCheckedCategory() {
        ChipGroup chips = this.binding.chipGroupFilter;
        new TaskDispatcher(14, this).onCheckedChanged(chips, chips.getCheckedChipId());
    }
}
