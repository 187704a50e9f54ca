/*
 * Checks the notifications tab. Two notifications load and set the bottom bar's badge to 2, and a
 * category chip filters the list. Opening an item lowers the badge and shows a dialog, and a chip
 * with no matches shows the empty layout. Marking all as read removes the badge. When the server
 * has no notifications, the empty layout shows with no badge from the start.
 */
package com.ixvelio.datadikgtk.ui.view.notifikasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.view.TabTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NotifikasiFragmentTest extends TabTest {
    @Test
    public void badgeChipsMarkAllReadAndEmptyState() throws Exception {
        NotifikasiFragment fragment = open(R.id.navigation_notifikasi);
        View view = fragment.requireView();
        View list = view.findViewById(R.id.rvNotifikasi);
        waitFor(() -> shown(list).contains("Pembaruan Aplikasi") && shown(list).contains("Pengumuman Ujian Semester"));
        // With both notifications loaded, the badge shows 2.
        assertEquals(2, badge(fragment).getNumber());

        // The Sistem chip must hide the exam announcement and keep the update notice.
        view.findViewById(R.id.chipSistem).performClick();
        waitFor(() -> !shown(list).contains("Pengumuman Ujian Semester"));
        assertTrue(shown(list).contains("Pembaruan Aplikasi"));
        // A click marks the item read (the badge drops), offers the update and keeps the chip's filter.
        ((RecyclerView) list).getChildAt(0).performClick();
        waitFor(() -> badge(fragment).getNumber() == 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(300); // the list differ runs off the main thread
        waitFor(() -> true);
        // Under the Sistem filter, one item remains after it has been read.
        assertEquals(1, fragment.notifAdapter.getItemCount());
        view.findViewById(R.id.chipAbsensi).performClick();
        // The Absensi chip matches neither notification, so the list is hidden and the empty
        // layout is shown.
        waitFor(() -> view.findViewById(R.id.layoutNotifKosong).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // Mark-all-read must remove the badge rather than leave it at zero.
        view.findViewById(R.id.tvTandaiSemuaDibaca).performClick();
        waitFor(() -> true);
        assertNull(badge(fragment));

        // Restarts the server with an empty notifications array, then opens the tab again.
        serve(data -> data.add("notifications", new JsonArray()));
        NotifikasiFragment empty = open(R.id.navigation_notifikasi);
        waitFor(() -> empty.requireView().findViewById(R.id.layoutNotifKosong).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.requireView().findViewById(R.id.rvNotifikasi).getVisibility());
        assertNull(badge(empty));
    }

    /**
     * Returns null when the bar has no badge on the notifications item, which the assertions treat
     * as nothing unread.
     */
    private static BadgeDrawable badge(NotifikasiFragment fragment) {
        BottomNavigationView bar = fragment.requireActivity().findViewById(R.id.bottomNavigation);
        return bar.getBadge(R.id.navigation_notifikasi);
    }
}
