/*
 * Drives one LoginActivity through its checks in sequence: the register link, refusal of an empty
 * username, then of an empty password, then a wrong password refused by the server, and finally
 * the right password. The right password must finish the screen, open MainActivity and store the
 * session. All steps share one activity, so each step relies on the field contents the previous
 * step left.
 */
package com.ixvelio.datadikgtk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.ui.activities.LoginActivity;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;
import com.ixvelio.datadikgtk.ui.activities.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityLoginBinding;
import unnamed.ProfileStore;

public class LoginActivityTest extends JobTest {
    @Test
    public void emptyFieldsAreRefusedThenWrongAndGoodPasswordAgainstServer() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = (ActivityLoginBinding) activity.getBinding();
        b.tvDaftarSekarang.performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted(activity));

        // With both fields empty, only the username error is asserted; the password check is
        // reached once a username is filled.
        b.loginButton.performClick();
        assertEquals("Username atau Email wajib diisi", String.valueOf(b.usernameInput.getError()));
        b.usernameInput.setText("guru1");
        b.loginButton.performClick();
        assertEquals("Password wajib diisi", String.valueOf(b.passwordInput.getError()));
        // These refusals start no request, so the button stays enabled and the progress bar stays
        // hidden.
        assertTrue(b.loginButton.isEnabled());
        assertEquals(View.GONE, b.progressBar.getVisibility());

        b.passwordInput.setText("salah");
        b.loginButton.performClick();
        assertNull(b.passwordInput.getError());
        // With both fields filled, the click clears the password error, shows the progress bar and
        // disables the button until the server answers; the wait below depends on the button being
        // re-enabled.
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());
        assertFalse(b.loginButton.isEnabled());
        waitFor(b.loginButton::isEnabled);
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        // A refused login must keep the screen open and leave is_logged_in false or absent.
        assertFalse(activity.isFinishing());
        assertFalse(prefs().getBoolean("is_logged_in", false));

        b.passwordInput.setText("rahasia123");
        b.loginButton.performClick();
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        // A successful login must store both the session flag and the profile of the user who
        // signed in.
        assertTrue(prefs().getBoolean("is_logged_in", false));
        assertEquals("guru1", new ProfileStore(activity).getProfile().getUsername());
    }
}
