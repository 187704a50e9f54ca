/*
 * Drives RegisterActivity. Both password fields must mask input, and an empty form must be refused
 * at the role field. A malformed email must be refused at the email field. A valid form must
 * create the account on the server, finish the screen and open LoginActivity. The new account then
 * logs in to check its stored name, role and school, and a second registration with the same
 * username must be refused by the server.
 */
package com.ixvelio.datadikgtk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.widget.AutoCompleteTextView;

import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.ui.activities.LoginActivity;
import com.ixvelio.datadikgtk.ui.activities.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityLoginBinding;
import unnamed.ProfileModel;
import unnamed.ProfileStore;
import unnamed.RegisterBinding;

public class RegisterActivityTest extends JobTest {
    /**
     * Fills every field with fixed values; only the email comes from the caller, because one run
     * uses a malformed address. Position 1 picks the second entry of each dropdown, which the
     * later login check expects to be role siswa and the school it names.
     */
    private static RegisterBinding form(RegisterActivity activity, String email) {
        RegisterBinding b = activity.getBinding();
        pick(b.roleInput, 1);
        pick(b.schoolInput, 1);
        b.fullNameInput.setText("Budi Baru");
        b.usernameInput.setText("budi");
        b.emailInput.setText(email);
        b.phoneInput.setText("0812");
        b.passwordInput.setText("rahasia1");
        b.confirmPasswordInput.setText("rahasia1");
        return b;
    }

    /**
     * Selects an entry as a tap would. The dropdown is shown, and the looper is idled so its list
     * is built. The list selection is then moved to the position, and performCompletion puts that
     * entry into the field and fires the item-click listener, so the activity sees a real choice.
     */
    private static void pick(AutoCompleteTextView view, int position) {
        view.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        view.setListSelection(position);
        view.performCompletion();
    }

    @Test
    public void badEmailRefusedThenNewUserRegistersAndLogsIn() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A masked field carries the text class combined with the password variation; the equality
        // needs exactly these bits.
        int password = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        assertEquals(password, activity.getBinding().passwordInput.getInputType());
        assertEquals(password, activity.getBinding().confirmPasswordInput.getInputType());
        // For a fully empty form, only the role error is asserted.
        activity.getBinding().submitButton.performClick();
        assertEquals("Role wajib dipilih", String.valueOf(activity.getBinding().roleLayout.getError()));
        RegisterBinding b = form(activity, "bukan-email");
        // The malformed email is refused before any request, so the button stays enabled.
        b.submitButton.performClick();
        assertEquals("Format penulisan email tidak valid", String.valueOf(b.emailLayout.getError()));
        assertTrue(b.submitButton.isEnabled());
        b.emailInput.setText("budi@contoh.example");
        b.submitButton.performClick();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));

        // Logging in with the new account checks that the server stored what the form sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding lb = (ActivityLoginBinding) login.getBinding();
        lb.usernameInput.setText("budi");
        lb.passwordInput.setText("rahasia1");
        lb.loginButton.performClick();
        waitFor(login::isFinishing);
        ProfileModel me = new ProfileStore(login).getProfile();
        assertEquals("Budi Baru", me.getFullName());
        assertEquals("siswa", me.getRole());
        assertEquals("Sekolah Contoh Harapan", me.getSchool().getName());

        // The second form reuses username budi with a different email, so only the username
        // clashes.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterBinding b2 = form(again, "lain@contoh.example");
        b2.submitButton.performClick();
        // The button is disabled while the request runs and re-enabled when the refusal arrives;
        // the screen must stay open.
        assertFalse(b2.submitButton.isEnabled());
        waitFor(b2.submitButton::isEnabled);
        assertEquals("Username sudah terdaftar", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }
}

