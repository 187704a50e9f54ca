/*
 * Checks the profile tab against the server. Editing name, NIP and email must update the screen,
 * the stored profile and the server's copy. A picked photo must be uploaded byte for byte, and
 * logout must open LoginActivity. A password change must be refused with a wrong old password;
 * with the right one it must log out and the new password must work. freshServer runs before each
 * test so that neither test sees the other's changes.
 */
package com.ixvelio.datadikgtk.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvelio.datadikgtk.JobTest;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.LoginActivity;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProfileModel;
import unnamed.ProfileStore;

public class ProfileFragmentTest extends JobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshServer() throws Exception {
        startServer(); // each test starts from the seeded data (one changes the password)
        pointAppAtServer();
    }

    private MainActivity openProfile() throws Exception {
        // Saves a session built from a real server login, so the test skips the login screen.
        new ProfileStore(app).saveSession(login("rahasia123"), true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_profile);
        // Runs the main looper's pending tasks, so the profile fragment is in place before the
        // caller looks up its views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fills the latest dialog's EditTexts, pairing ids and values by index, then presses the
     * positive button. The dialog is returned so the caller can check whether it closed. values
     * needs at least as many entries as ids.
     */
    private static AlertDialog fill(int[] ids, String... values) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < ids.length; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(values[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void editShowsAndReachesServerPhotoUploadsLogoutOpensLogin() throws Exception {
        MainActivity activity = openProfile();
        assertEquals("Guru Contoh", text(activity, R.id.tvProfileName));
        assertEquals("198001012005011001", text(activity, R.id.tvProfileNip));

        activity.findViewById(R.id.btnEditProfile).performClick();
        Dialog edit = fill(new int[]{R.id.etEditNama, R.id.etEditNip, R.id.etEditEmail},
                "Guru Baru", "198001012005011999", "baru@contoh.example");
        // The edit dialog closes only once the save has finished.
        waitFor(() -> !edit.isShowing());
        assertEquals("Guru Baru", text(activity, R.id.tvProfileName));
        assertEquals("198001012005011999", text(activity, R.id.tvProfileNip));
        assertEquals("baru@contoh.example", text(activity, R.id.tvProfileEmail));
        // A fresh login reads the profile back from the server, which shows the edit was stored
        // there and not only displayed.
        ProfileModel onServer = login("rahasia123");
        assertEquals("Guru Baru", onServer.getFullName());
        assertEquals("198001012005011999", onServer.getNip());
        assertEquals("198001012005011999", new ProfileStore(app).getProfile().getNip());

        // The shadow ContentResolver answers this content URI with an 8x8 JPEG built in memory, so
        // the picker result can be opened without a real gallery.
        Uri picked = Uri.parse("content://picker/images/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] image = jpeg.toByteArray();
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(image));
        activity.findViewById(R.id.ivProfilePicture).performClick();
        // The photo tap starts a GET_CONTENT pick for a result; receiveResult then returns the
        // registered URI as if an image had been chosen.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> "Foto profil berhasil diunggah".equals(ShadowToast.getTextOfLatestToast()));
        String photo = new ProfileStore(app).getProfile().getPhoto();
        // The photo name is passed as the assertion message, so a failure shows the actual name.
        assertTrue(photo, photo.startsWith("profile_1_"));
        // The server must serve back exactly the picked bytes, under /uploads/profile/ and the
        // stored name.
        assertArrayEquals(image, new URL("http://127.0.0.1:" + port + "/uploads/profile/" + photo).openStream().readAllBytes());

        activity.findViewById(R.id.buttonLogout).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        // The default is true, so this fails both when the flag stays true and when the key is
        // missing; logout must have written false.
        assertFalse(prefs().getBoolean("is_logged_in", true));
    }

    @Test
    public void wrongOldPasswordIsRefusedRightOneLogsOut() throws Exception {
        MainActivity activity = openProfile();
        activity.findViewById(R.id.btnGantiPassword).performClick();
        int[] ids = {R.id.etPasswordLama, R.id.etPasswordBaru, R.id.etKonfirmasiPassword};
        // With a wrong old password the server refuses the change; the dialog stays open and the
        // session is kept.
        Dialog dialog = fill(ids, "salah123", "baru1234", "baru1234");
        waitFor(() -> "Password lama salah".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertTrue(prefs().getBoolean("is_logged_in", false));

        // fill takes the latest dialog, which is still the password dialog here because it never
        // closed.
        fill(ids, "rahasia123", "baru1234", "baru1234");
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        assertFalse(prefs().getBoolean("is_logged_in", true));
        // The new password must work on the server, while the profile itself is unchanged.
        assertEquals("Guru Contoh", login("baru1234").getFullName());
    }
}
