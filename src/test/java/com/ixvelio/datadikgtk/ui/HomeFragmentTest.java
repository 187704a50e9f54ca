/*
 * Checks the home screen of MainActivity end to end against the server. A signed-in user clocks in
 * through the repository. The screen must then show two announcements, four articles and that
 * check-in time, and a tap on an article must start the detail activity with its extras. A second
 * submission followed by a pull-to-refresh must reload both lists and show the check-out time,
 * while the check-in time stays the same. The two submitAttendance calls must happen in this
 * order, since the first yields the check-in time and the second the check-out time.
 */
package com.ixvelio.datadikgtk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.DetailArtikelActivity;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.ApiBody;
import unnamed.ApiResult;
import unnamed.AttendanceRecord;
import unnamed.AuthRepository;

public class HomeFragmentTest extends JobTest {
    /** Clocks guru1 in (first call) or out (second) at the stand-in, as the attendance screen does. */
    private static String submitAttendance() throws Exception {
        // An empty temporary .jpg file is passed as the attendance photo.
        File photo = Files.createTempFile("absen", ".jpg").toFile();
        // runBlocking calls the suspend function from plain Java: the lambda gets the scope and
        // the continuation c, passes c as the last argument, and the test thread blocks until the
        // answer arrives.
        ApiResult<?> result = (ApiResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                AuthRepository.get().submitAttendance("1", "20500001", "-7.25", "112.76", 3.0, "BELUM_ABSEN", photo, c));
        AttendanceRecord record = (AttendanceRecord) ((ApiBody<?>) result.getBody()).data();
        // Uses the check-out time when the record has one and the check-in time otherwise, so a
        // first submission returns the check-in time and a second one the check-out time. The test
        // compares these strings with what the screen shows.
        return record.getCheckOutTime() != null ? record.getCheckOutTime() : record.getCheckInTime();
    }

    private static int count(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Returns -1 while the list is hidden or has no adapter, so a wait for an exact count such
        // as 2 keeps waiting instead of matching a list still loading.
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileTodayAnnouncementsAndArticlesAndRefreshLoadsAgain() throws Exception {
        signIn();
        String in = submitAttendance();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for all three conditions together, because the lists and the attendance card load
        // separately and checking one could read the others too early.
        waitFor(() -> count(activity, R.id.rvPengumuman) == 2 && count(activity, R.id.rvBerita) == 4
                && text(activity, R.id.tvJamMasuk).equals(in));
        assertEquals("Guru Contoh", text(activity, R.id.tvUserStatus));
        assertEquals("\ud83d\udccd SEKOLAH CONTOH NUSANTARA", text(activity, R.id.tvNamaSekolah));
        // After only one submission there is no check-out time yet, so the placeholder is shown.
        assertEquals("-- : --", text(activity, R.id.tvJamPulang));
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerPengumuman).getVisibility());
        // An article opens the detail screen with its fields.
        ((RecyclerView) activity.findViewById(R.id.rvBerita)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Reads the intent the article click started, without launching the detail activity.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailArtikelActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Kemendikbud Ristek", detail.getStringExtra("EXTRA_AUTHOR"));
        assertTrue(detail.getStringExtra("EXTRA_JUDUL").startsWith("Transformasi Digital"));

        // The second submission reaches the server before the refresh, so the reloaded screen must
        // show it as the check-out time.
        String out = submitAttendance();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        // The refresh listener is read through reflection from SwipeRefreshLayout's private field
        // mListener and called directly, in place of a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Right after onRefresh, before any answer arrives, both shimmer placeholders must be
        // visible again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shimmerPengumuman).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shimmerBerita).getVisibility());
        // Also waits for the refresh indicator to stop, so the final assertion runs only after the
        // reload has finished.
        waitFor(() -> count(activity, R.id.rvPengumuman) == 2 && count(activity, R.id.rvBerita) == 4
                && text(activity, R.id.tvJamPulang).equals(out) && !swipe.isRefreshing());
        // The check-in time from the first submission must survive the reload unchanged.
        assertEquals(in, text(activity, R.id.tvJamMasuk));
    }
}
