/*
 * Covers three routes of StartActivity, chosen by two preference flags. On a first launch it shows
 * a three-page onboarding, and its skip button opens LoginActivity and clears
 * is_first_time_launch. With is_logged_in set it goes straight to MainActivity. When the first
 * launch is done and no session exists, it goes to LoginActivity. Each test writes its flags
 * before building the activity.
 */
package com.ixvelio.datadikgtk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.ui.activities.LoginActivity;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;
import com.ixvelio.datadikgtk.ui.activities.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.StartBinding;

public class StartActivityTest extends JobTest {
    @Test
    public void firstLaunchShowsOnboardingAndSkipGoesToLogin() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        StartBinding binding = (StartBinding) activity.getBinding();
        waitFor(() -> binding.viewPager.getVisibility() == View.VISIBLE);
        // There is one dot per onboarding page, so the page count and the dot count must agree.
        assertEquals(3, binding.viewPager.getAdapter().getCount());
        assertEquals(3, binding.layoutDots.getChildCount());
        binding.btnSkip.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        // The default is true, so the key must have been written as false.
        assertFalse(prefs().getBoolean("is_first_time_launch", true));
    }

    @Test
    public void savedSessionGoesStraightToMain() throws Exception {
        // commit writes synchronously, so the flag is stored before the activity is built.
        prefs().edit().putBoolean("is_logged_in", true).commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void laterLaunchWithoutSessionGoesToLogin() throws Exception {
        prefs().edit().putBoolean("is_first_time_launch", false).commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
    }
}
