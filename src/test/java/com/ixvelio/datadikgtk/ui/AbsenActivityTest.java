/*
 * Drives the attendance screen end to end under Robolectric, with camera shadows. The first test
 * grants permissions, saves a real login as the session, and feeds a GPS fix outside the radius
 * and then one inside it. It then requires a capture to finish the screen, store one synced row
 * and appear on StubServer. The second test checks that refusing permissions closes the screen.
 */
package com.ixvelio.datadikgtk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.data.local.AppDatabase;
import com.ixvelio.datadikgtk.ui.activities.AbsenActivity;

import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.StandInCamera;
import unnamed.ActivityAbsenBinding;
import unnamed.ProfileStore;
import unnamed.Record;

@Config(shadows = {StandInCamera.Provider.class, StandInCamera.Capture.class})
public class AbsenActivityTest extends JobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Builds a GPS fix stamped with the current wall clock and elapsed-realtime clock and feeds it
    // through the shadow LocationManager, so registered listeners receive it as a fresh fix.
    private void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    @Test
    public void fixOutsideKeepsCaptureOffInsideCapturesStoresAndSubmits() throws Exception {
        // Permissions are granted before the activity is built.
        shadowOf(app).grantPermissions(AbsenActivity.REQUIRED_PERMISSIONS);
        new ProfileStore(app).saveSession(login("rahasia123"), true);
        AbsenActivity activity = Robolectric.buildActivity(AbsenActivity.class).setup().get();
        ActivityAbsenBinding binding = (ActivityAbsenBinding) activity.getBinding();
        // The capture use case is set asynchronously; waiting for it keeps the later click from
        // arriving before it exists.
        waitFor(() -> activity.imageCapture != null);

        fix(-7.2604, 112.768845); // about 1.1 km south of the school
        // The distance label is polled because the fix is handled asynchronously; capture must
        // stay disabled for the outside fix.
        waitFor(() -> binding.tvDistanceInfo.getText().toString().startsWith("\u274c Diluar Radius"));
        assertFalse(binding.btnCapture.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // the cached fix is stale now
        binding.btnRefreshLokasi.performClick();
        fix(-7.25046, 112.76886); // about 2 m away
        // Capture turning enabled is the signal that the inside fix was accepted; the location
        // label is checked only after it.
        waitFor(binding.btnCapture::isEnabled);
        assertEquals("\ud83d\udccd Sekolah Contoh Nusantara", binding.tvLocationCamera.getText().toString());

        binding.btnCapture.performClick();
        // Finishing is the sign that the capture, save and submit path has completed.
        waitFor(activity::isFinishing);
        assertEquals("Absen masuk berhasil", ShadowToast.getTextOfLatestToast());
        // The DAO is read on a separate executor thread, and get blocks the test until the query
        // returns.
        List<Record> rows = Executors.newSingleThreadExecutor()
                .submit(() -> AppDatabase.getDatabase(app).absensiDao().getAll()).get();
        // Exactly one row must exist, holding the school's npsn, the inside fix's latitude as a
        // string, and isSynced 1.
        assertEquals(1, rows.size());
        assertEquals("20500001", rows.get(0).npsn);
        assertEquals("-7.25046", rows.get(0).latitude);
        assertEquals(1, rows.get(0).isSynced);
        // Reads today's record straight from StubServer; the \A delimiter makes the whole response
        // a single token.
        String today = new Scanner(new URL("http://127.0.0.1:" + port + "/api/attendance/today?id_user=1")
                .openStream()).useDelimiter("\\A").next();
        assertTrue(today, today.contains("\"status\":\"sudah_masuk\"") && today.contains("\"latitude\":\"-7.25046\"")
                && today.contains("\"foto_absen\":\"absen_1_") && today.contains("\"status_absen\":\"BELUM_ABSEN\""));
    }

    @Test
    public void refusedPermissionClosesScreen() {
        AbsenActivity activity = Robolectric.buildActivity(AbsenActivity.class).setup().get();
        // With no permissions granted, the activity requests them with request code 10. The test
        // then answers with three denials (-1 each) and expects the denial toast and a finishing
        // activity.
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(10, AbsenActivity.REQUIRED_PERMISSIONS, new int[]{-1, -1, -1});
        assertEquals("Izin tidak diberikan", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
