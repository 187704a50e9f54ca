/*
 * Checks MainActivity's bottom navigation. Each item must show its fragment in the nav host, with
 * the nav controller's destination and the bar's selection matching. Back from a tab must return
 * to home. updateBadge must show a count on the notifications item and remove the badge at zero.
 */
package com.ixvelio.datadikgtk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;
import com.ixvelio.datadikgtk.ui.view.absensi.RiwayatAbsensiFragment;
import com.ixvelio.datadikgtk.ui.view.home.HomeFragment;
import com.ixvelio.datadikgtk.ui.view.kalender.KalenderFragment;
import com.ixvelio.datadikgtk.ui.view.notifikasi.NotifikasiFragment;
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends JobTest {
    /**
     * The nav host's primary navigation fragment is the screen currently shown. Until navigation
     * attaches one it is null, and an instanceof check on null is false, so waits on it just keep
     * waiting.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void bottomItemsShowTheirScreensBackReturnsHomeAndBadgeShowsAndClears() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigation);
        waitFor(() -> shown(activity) instanceof HomeFragment);
        // ids and screens are paired by index; home is last, so the loop ends on the screen the
        // app opened with.
        int[] ids = {R.id.navigation_kalender, R.id.navigation_riwayat_absensi, R.id.navigation_notifikasi,
                R.id.navigation_profile, R.id.navigation_home};
        Class<?>[] screens = {KalenderFragment.class, RiwayatAbsensiFragment.class, NotifikasiFragment.class,
                ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            bar.setSelectedItemId(ids[i]);
            // Copies i into an effectively final local so the lambda can capture it.
            int n = i;
            waitFor(() -> screens[n].isInstance(shown(activity)));
            assertEquals(ids[i], activity.getNavController().getCurrentDestination().getId());
            assertEquals(ids[i], bar.getSelectedItemId());
        }
        bar.setSelectedItemId(R.id.navigation_profile);
        waitFor(() -> shown(activity) instanceof ProfileFragment);
        // Back from the profile tab must go to home instead of leaving the activity, and the bar's
        // selection must follow.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> shown(activity) instanceof HomeFragment);
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());

        // A positive count shows a visible badge carrying that number.
        activity.updateBadge(3);
        assertEquals(3, bar.getBadge(R.id.navigation_notifikasi).getNumber());
        assertTrue(bar.getBadge(R.id.navigation_notifikasi).isVisible());
        // A count of zero removes the badge entirely, so getBadge returns null rather than a
        // hidden badge.
        activity.updateBadge(0);
        assertNull(bar.getBadge(R.id.navigation_notifikasi));
    }
}
